package com.fr.third.fasterxml.jackson.databind;

/** Stand-in for the host platform's API. */
public class ObjectMapper extends com.fasterxml.jackson.databind.ObjectMapper {
}
