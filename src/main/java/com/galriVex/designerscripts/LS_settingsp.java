/*
 * Sets layout on a map of views keyed by name: LS_800x480_1_5 applies a 0.3 scale rate and text
 * sizes of 18, 18 and 17 to three labels, and LS_general sets that rate before scaling every view.
 */
package com.galriVex.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_settingsp {
    public static void LS_800x480_1_5(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("checklabel").vw).setTextSize(18.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("titlelbl").vw).setTextSize(18.0f);
        ((LayoutBuilder.DesignerTextSizeMethod) views.get("notelabel").vw).setTextSize(17.0f);
    }

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
    }
}
