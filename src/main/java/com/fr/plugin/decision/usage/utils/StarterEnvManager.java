/*
 * Loads the activation key from an XML file named after the product, kept in a hidden folder under
 * the user's home directory. getEnvManager builds one shared instance on its first call and fills
 * it by having XMLTools pass each element to readXML, which keeps the value of an ActivationKey
 * child. writeXML writes the matching Designer/ActivationKey structure, so a written file can be
 * read back.
 */
package com.fr.plugin.decision.usage.utils;

import com.solberix.base.constant.ProductConstants;
import com.fr.base.FRContext;
import com.fr.stable.StableUtils;
import com.fr.stable.xml.XMLPrintWriter;
import com.fr.stable.xml.XMLReadable;
import com.fr.stable.xml.XMLTools;
import com.fr.stable.xml.XMLWriter;
import com.fr.stable.xml.XMLableReader;

import java.io.File;

public class StarterEnvManager implements XMLReadable, XMLWriter {
    private static StarterEnvManager envManager = null;

    private static File envFile = null;

    private String activationKey = null;

    /**
     * Synchronized so that concurrent first callers get one instance that has finished reading the
     * file. A read error is logged and leaves the key null.
     */
    public static synchronized StarterEnvManager getEnvManager() {
        if (envManager == null) {
            envManager = new StarterEnvManager();
            try {
                File envFile = envManager.getDesignerEnvFile();
                if (envFile != null) {
                    XMLTools.readFileXML(envManager, envFile);
                }
            } catch (Exception e) {
                FRContext.getLogger().error(e.getMessage(), e);
            }
        }
        return envManager;
    }

    public String getActivationKey() {
        return activationKey;
    }

    public void setActivationKey(String activationKey) {
        this.activationKey = activationKey;
    }

    /**
     * Get the designer environment config file
     */
    private File getDesignerEnvFile() {
        return getEnvFile();
    }

    /**
     * Get the designer environment folder
     */
    public static String getEnvHome() {
        // The userHome property is read only when user.home is unset.
        String userHome = System.getProperty("user.home");
        if (userHome == null) {
            userHome = System.getProperty("userHome");
        }
        // The folder name is a dot, the app name, the main version and a trailing 0; for example,
        // app X with version 11 gives .X110.
        File dir = new File(userHome + File.separator + "." + ProductConstants.APP_NAME + ProductConstants.MAIN_VERSION + '0');
        if (!dir.exists()) {
            //Create 1 folder under the user's environment
            StableUtils.mkdirs(dir);
        }
        return dir.getAbsolutePath();
    }

    /**
     * Get the designer environment config file
     */
    private File getEnvFile() {
        if (envFile == null) {
            // The path is cached in a static field, so it is built once per JVM.
            envFile = new File(getEnvHome() + File.separator + ProductConstants.APP_NAME + "Env.xml");
        }
        return envFile;
    }

    @Override
    public void readXML(XMLableReader reader) {
        // Only child nodes are inspected, and a null element value keeps any key already set.
        if (reader.isChildNode()) {
            String tagName = reader.getTagName();
            if ("ActivationKey".equals(tagName)) {
                String key = reader.getElementValue();
                if (key != null) {
                    setActivationKey(key);
                }
            }
        }

    }

    @Override
    public void writeXML(XMLPrintWriter writer) {
        writer.startTAG("Designer");
        writer.startTAG("ActivationKey");
        writer.textNode(this.getActivationKey());
        writer.end();
        writer.end();
    }
}
