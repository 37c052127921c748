/*
 * Sets layout on a map of views keyed by name: LS_800x480_1_5 applies a 0.3 scale rate and text
 * sizes 20, 18 and 16 to three labels, and LS_general sets that rate before scaling every view.
 */
package com.galriVex.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_startp {
    public static void LS_800x480_1_5(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("titlelbl").vw).setTextSize(20.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("startlabel").vw).setTextSize(18.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("verlbl").vw).setTextSize(16.0f);
    }

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
    }
}
