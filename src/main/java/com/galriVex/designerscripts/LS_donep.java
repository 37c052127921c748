/*
 * Sets layout on a map of views keyed by name: LS_800x480_1_5 sets a 0.3 scale rate and gives
 * three labels text size 18, and LS_general sets that rate before scaling every view.
 */
package com.galriVex.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_donep {
    /**
     * Each cast needs the looked-up wrapper to implement DesignerTextSizeMethod, or it throws
     * ClassCastException.
     */
    public static void LS_800x480_1_5(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("donelabel").vw).setTextSize(18.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("resultlabel").vw).setTextSize(18.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("titlelbl").vw).setTextSize(18.0f);
    }

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
    }
}
