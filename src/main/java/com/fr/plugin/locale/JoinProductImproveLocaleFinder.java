/*
 * Gives the base path of the resource bundle from which the plugin's localized text is looked up.
 */
package com.fr.plugin.locale;

import com.fr.stable.fun.impl.AbstractLocaleFinder;

public class JoinProductImproveLocaleFinder extends AbstractLocaleFinder {
    @Override
    public String find() {
        return "com/fr/plugin/locale/decisionusage";
    }
}
