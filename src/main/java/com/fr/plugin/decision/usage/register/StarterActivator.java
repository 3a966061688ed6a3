/*
 * Sends startup usage records from the plugin module. start posts a START record, and prepare
 * registers a listener that posts START_SUCCESS with the Long value carried by the application's
 * AFTER_START event. Each one reads the improvement plan switch at the moment it fires, so turning
 * the switch off after prepare still stops the second record. These posts run on the calling
 * thread, not through LoginInfoService's pool.
 */
package com.fr.plugin.decision.usage.register;

import com.fr.event.Event;
import com.fr.event.EventDispatcher;
import com.fr.event.Listener;
import com.fr.module.Activator;
import com.fr.module.extension.Prepare;
import com.fr.plugin.decision.usage.config.JoinProductImproveConfig;
import com.fr.plugin.decision.usage.constant.UsageRateConstants;
import com.fr.plugin.decision.usage.utils.FineHoneypotToCloudUtils;
import com.fr.runtime.FineRuntime;

/**
 * Starter activator
 */
public class StarterActivator extends Activator implements Prepare {
    @Override
    public void start() {
        if (JoinProductImproveConfig.getInstance().getValid()) {
            //Count the number of startups (each startup will collect this)
            FineHoneypotToCloudUtils.insert(UsageRateConstants.TYPE.START);
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void prepare() {
        EventDispatcher.listen(FineRuntime.ApplicationEvent.AFTER_START, new Listener<Long>() {
            @Override
            public void on(Event event, Long time) {
                if (JoinProductImproveConfig.getInstance().getValid()) {
                    //Get successful startup status
                    FineHoneypotToCloudUtils.insert(UsageRateConstants.TYPE.START_SUCCESS, time);
                }
            }
        });
    }
}
