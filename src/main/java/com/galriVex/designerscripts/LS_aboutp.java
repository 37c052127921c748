/*
 * Sets designer-script layout on a map of views keyed by name. LS_800x480_1_5 sets a 0.3 scale
 * rate and fixed text sizes on four labels, and LS_general sets the same rate before scaling every
 * view in the map.
 */
package com.galriVex.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_aboutp {
    /**
     * If any key is absent, get returns null and reading vw throws NullPointerException.
     */
    public static void LS_800x480_1_5(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("aboutlabel").vw).setTextSize(18.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("abouttitle").vw).setTextSize(16.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("abouttitle2").vw).setTextSize(12.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("titlelbl").vw).setTextSize(18.0f);
    }

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
    }
}
