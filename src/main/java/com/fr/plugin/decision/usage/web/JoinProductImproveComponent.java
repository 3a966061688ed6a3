/*
 * Bundles the plugin's front-end script and stylesheet into one web component, and keeps a single
 * shared instance in KEY.
 */
package com.fr.plugin.decision.usage.web;

import com.fr.web.struct.Component;
import com.fr.web.struct.category.ScriptPath;
import com.fr.web.struct.category.StylePath;

public class JoinProductImproveComponent extends Component {
    public static JoinProductImproveComponent KEY = new JoinProductImproveComponent();

    @Override
    public ScriptPath script() {
        return ScriptPath.build("/com/fr/plugin/web/resources/dec.usage.rate.js");
    }

    @Override
    public StylePath style() {
        return StylePath.build("/com/fr/plugin/web/resources/dec.usage.rate.css");
    }
}
