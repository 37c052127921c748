/*
 * Sets layout on a map of views keyed by name. LS_800x480_1_5 sets a 0.3 scale rate and fixed text
 * sizes from 14 to 20 on seven labels, and LS_general sets that rate before scaling all views.
 */
package com.galriVex.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_questionp {
    /**
     * Every key must exist in the map: for a missing one, get returns null, so reading vw throws
     * NullPointerException.
     */
    public static void LS_800x480_1_5(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("titlelbl").vw).setTextSize(18.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lblscore").vw).setTextSize(14.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lblquestion1").vw).setTextSize(14.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("lblactualquestion").vw).setTextSize(14.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw).setTextSize(20.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("label2").vw).setTextSize(20.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("label3").vw).setTextSize(20.0f);
    }

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
    }
}
