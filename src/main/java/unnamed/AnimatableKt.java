/*
 * Composable helpers that remember an animated value across recompositions and return a state that
 * reads it. Both float entry points settle on a spec and forward to animateValueCore. That method
 * keeps its state holder, AnimatedValueState, spec and event channel in the composer's remembered
 * slots and launches an AnimatedEffect keyed on the channel. Slots are matched by position, so
 * each method must make its rememberedValue calls in the same order on every composition.
 */
package unnamed;

import java.util.Map;

public abstract class AnimatableKt {
    /**
     * Shared default spring spec; rememberFloatAnimation compares against it by reference, so only
     * this exact instance leads to the remembered 0.01 spring.
     */
    public static final SpringConfig defaultSpec = PassportComposeUtils.defaultSpringSpec(7, null);

    static {
        Map thresholds = AnimationThresholds.values;
        PassportComposeUtils.defaultSpringSpec(3, new FloatVector(0.4F));
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }

    public static final ReadableState animateFloatSimple(float f, ObservableBinding binding, String label, ComposeBase composer, int n) {
        // Shifts the caller's flag bits left by 3 into the 0x380 range and adds 0x6000, e.g.
        // n=0x10 gives 0x80|0x6000 = 0x6080; the final argument 8 sets the bit that makes
        // animateValueCore treat the threshold as null.
        return AnimatableKt.animateValueCore(new FloatVector(f), PassportComposeUtils.GRADIENT_3, binding, null, label, composer, n << 3 & 0x380 | 0x6000, 8);
    }

    public static final ReadableState rememberFloatAnimation(float f, TargetState targetState, String label, ComposeBase composer, int n) {
        TargetState spec;
        // Each branch opens and closes its own group key, so switching between the default and a
        // custom spec changes the slot structure instead of reusing the other branch's remembered
        // spring.
        if (targetState == defaultSpec) {
            GroupComposer groupComposer = (GroupComposer)composer;
            groupComposer.startGroup(1144115775);
            // The spring is rebuilt only when the composer reports that 0.01f changed or when no
            // value has been remembered yet.
            boolean bl = groupComposer.changed(0.01f);
            Object a = groupComposer.rememberedValue();
            if (bl || a == DefaultPlaceholder.INSTANCE) {
                a = PassportComposeUtils.defaultSpringSpec(3, 0.01f);
                groupComposer.updateRememberedValue(a);
            }
            SpringConfig springConfig = (SpringConfig)a;
            groupComposer.endGroup(false);
            spec = springConfig;
        } else {
            GroupComposer groupComposer = (GroupComposer)composer;
            groupComposer.startGroup(1144225701);
            groupComposer.endGroup(false);
            spec = targetState;
        }
        return AnimatableKt.animateValueCore(f, PassportComposeUtils.GRADIENT_1, spec, null, label, composer, 24576, 0);
    }

    public static final ReadableState animateValueCore(Object object, MotionKey motionKey, AnimationSpecFactory spec, Float threshold, String label, ComposeBase composer, int n, int n2) {
        // When bit 8 of n2 is set, the threshold argument is ignored and treated as null.
        if ((n2 & 8) != 0) {
            threshold = null;
        }
        GroupComposer groupComposer = (GroupComposer)composer;
        Object empty = DefaultPlaceholder.INSTANCE;
        Object object5 = groupComposer.rememberedValue();
        if (object5 == empty) {
            object5 = ConstantResult.mutableStateOf(null);
            groupComposer.updateRememberedValue(object5);
        }
        ReadableState stateHolder = (WritableState)object5;
        Object object6 = groupComposer.rememberedValue();
        if (object6 == empty) {
            object6 = new AnimatedValueState(object, motionKey, threshold);
            groupComposer.updateRememberedValue(object6);
        }
        AnimatedValueState ad = (AnimatedValueState)object6;
        WritableState listenerState = ConstantResult.rememberUpdatedState(null, groupComposer);
        // A spring spec whose visibilityThreshold differs from the requested threshold is replaced
        // by a copy with the same damping ratio and stiffness and the new threshold; other spec
        // types are used as given.
        if (threshold != null && spec instanceof SpringConfig) {
            SpringConfig springConfig = (SpringConfig)spec;
            if (!AcModelParser.areEqual(springConfig.visibilityThreshold, threshold)) {
                float dampingRatio = springConfig.dampingRatio;
                float stiffness = springConfig.stiffness;
                spec = new SpringConfig(dampingRatio, stiffness, threshold);
            }
        }
        WritableState specState = ConstantResult.rememberUpdatedState(spec, groupComposer);
        Object object7 = groupComposer.rememberedValue();
        if (object7 == empty) {
            object7 = ChannelFactory.create(-1, 6, null);
            groupComposer.updateRememberedValue(object7);
        }
        EventChannel channel = (EventChannel)object7;
        // The TaskRunner is rebuilt whenever the channel or the target object differs from the
        // last composition, so each new target reaches runOnScroll with a fresh runner.
        boolean targetChanged = groupComposer.changedInstance(channel) | groupComposer.changedInstance(object);
        Object object3 = groupComposer.rememberedValue();
        if (targetChanged || object3 == empty) {
            object3 = new TaskRunner(channel, object, (byte)3);
            groupComposer.updateRememberedValue(object3);
        }
        AppScreens.runOnScroll((Callback)object3, groupComposer);
        // The effect is recreated when the channel, the animated state or either updated state
        // object changes, and it is then launched keyed on the channel.
        boolean effectChanged = groupComposer.changedInstance(channel) | groupComposer.changedInstance(ad) | groupComposer.changed(specState) | groupComposer.changed(listenerState);
        Object object8 = groupComposer.rememberedValue();
        if (effectChanged || object8 == empty) {
            AnimatedEffect animatedEffect = new AnimatedEffect(channel, ad, specState, listenerState, null, (byte)0);
            groupComposer.updateRememberedValue(animatedEffect);
            object8 = animatedEffect;
        }
        AppScreens.launchedEffectOnce(groupComposer, (BinaryFunction)object8, channel);
        // Returns the state written into the remembered holder if there is one, and otherwise
        // AnimatedValueState's fallback; the holder starts out as null.
        ReadableState value = (ReadableState)stateHolder.getValue();
        return value == null ? ad.fallback : value;
    }
}
