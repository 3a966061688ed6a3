/*
 * Holds the one persisted switch for the product improvement plan under the
 * JoinProductImproveConfig namespace. It defaults to true, so recording stays on until
 * setValid(false) is stored. The login, initialization and startup hooks each read getValid before
 * they record anything.
 */
package com.fr.plugin.decision.usage.config;

import com.fr.config.ConfigContext;
import com.fr.config.DefaultConfiguration;
import com.fr.config.Identifier;
import com.fr.config.holder.Conf;
import com.fr.config.holder.factory.Holders;

public class JoinProductImproveConfig extends DefaultConfiguration {


    private volatile static JoinProductImproveConfig instance = null;

    @Identifier("valid")
    private Conf<Boolean> valid = Holders.simple(true);

    public static JoinProductImproveConfig getInstance() {
        // The instance is fetched from ConfigContext on first use, and later calls return the
        // cached object.
        if (instance == null) {
            instance = ConfigContext.getConfigInstance(JoinProductImproveConfig.class);
        }
        return instance;
    }

    @Override
    public String getNameSpace() {
        return "JoinProductImproveConfig";
    }

    public boolean getValid() {
        return valid.get();
    }

    public void setValid(boolean valid) {
        this.valid.set(valid);
    }
}
