/*
 * Reports and changes whether this server takes part in the product improvement plan, returning
 * small maps that hold a join flag and a register flag. register is true only when the license is
 * not a trial. On a trial license, setJoinStatus leaves the stored switch unchanged and reports
 * its current value.
 */
package com.fr.plugin.decision.usage.service;

import com.fr.plugin.decision.usage.config.JoinProductImproveConfig;
import com.fr.plugin.transform.FunctionRecorder;
import com.fr.regist.FRCoreContext;

import java.util.HashMap;
import java.util.Map;

@FunctionRecorder
public class JoinProductImproveService {

    private volatile static JoinProductImproveService instance = null;

    public static JoinProductImproveService getInstance() {
        if (instance == null) {
            // Double-checked locking: the volatile field lets the unlocked first check see a fully
            // built instance, and the lock ensures only one instance is created.
            synchronized (JoinProductImproveService.class) {
                if (instance == null) {
                    instance = new JoinProductImproveService();
                }
            }
        }
        return instance;
    }

    /**
     * Get whether to join the product improvement plan and register (note, trial is not allowed to participate)
     */
    public Map<String, Boolean> getJoinStatus() {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        map.put("join", JoinProductImproveConfig.getInstance().getValid());
        map.put("register", !FRCoreContext.getLicense().isOnTrial());
        return map;
    }

    /**
     * Set whether to join the product improvement plan
     */
    public Map<String, Boolean> setJoinStatus(boolean join) {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        // Example: on a trial license with the switch at its default, setJoinStatus(false) returns
        // register=false and join=true, because nothing is written.
        if (FRCoreContext.getLicense().isOnTrial()) {
            map.put("register", false);
            map.put("join", JoinProductImproveConfig.getInstance().getValid());
            return map;
        }
        JoinProductImproveConfig.getInstance().setValid(join);
        map.put("register", true);
        map.put("join", join);
        return map;
    }
}
