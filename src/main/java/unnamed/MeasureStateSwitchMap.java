/*
 * Builds lookup tables from enum ordinals to fixed case numbers starting at 1, for switches over
 * LayoutStage and ParentUsage. An ordinal that is not listed keeps 0. Each store sits in a
 * NoSuchFieldError catch, so a table still builds if that constant is absent from the enum at run
 * time.
 */
package unnamed;

public abstract class MeasureStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$LayoutStage;
    public static final int[] $SwitchMap$unnamed$ParentUsage;

    static {
        int[] stageMap = new int[LayoutStage.values().length];
        try {
            stageMap[LayoutStage.LookaheadMeasuring.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[LayoutStage.Measuring.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[LayoutStage.LayingOut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stageMap[LayoutStage.LookaheadLayingOut.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LayoutStage = stageMap;
        int[] usageMap = new int[ParentUsage.values().length];
        try {
            usageMap[ParentUsage.InMeasureBlock.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            usageMap[ParentUsage.InLayoutBlock.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ParentUsage = usageMap;
    }
}
