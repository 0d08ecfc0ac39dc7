package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Draws the code-entry form: a text field, an error line while submitState holds a message, a
 * submit button, and, outside verify-code mode, a row that switches between app code and recovery
 * code.
 */
public final class MfaVerifyContent implements Function2 {
    public final CoroutineScope scope;
    public final ViewStateHelper model;
    public final Function0 onVerify;
    public final Function0 onRecover;
    public final Function1 onCodeChange;
    public final boolean verifyCodeMode;
    public final MutableState codeState;
    public final MutableState recoveryState;
    public final MutableState useAppState;
    public final MutableState loadingState;
    public final MutableState submitState;

    public MfaVerifyContent(CoroutineScope coroutineScope, ViewStateHelper viewStateHelper, Function0 onVerify, Function0 onRecover, Function1 onCodeChange, MutableState codeState, MutableState recoveryState, MutableState useAppState, MutableState loadingState, MutableState submitState, boolean verifyCodeMode) {
        List entries = LocaleFormatter.entries;
        this.scope = coroutineScope;
        this.model = viewStateHelper;
        this.onVerify = onVerify;
        this.onRecover = onRecover;
        this.onCodeChange = onCodeChange;
        this.verifyCodeMode = verifyCodeMode;
        this.codeState = codeState;
        this.recoveryState = recoveryState;
        this.useAppState = useAppState;
        this.loadingState = loadingState;
        this.submitState = submitState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        List entries = LocaleFormatter.entries;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when the low two bits of changed are exactly 2. For example,
        // changed=6 gives 2 and may skip, while changed=3 gives 3 and runs.
        boolean paramsChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(forceFlag, paramsChanged)) {
            yj0 columnPolicy = wj0.a(sp.d, m10.a0, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            sr2 locals = composerImpl.l();
            oa2 modifier = oa2.a;
            Modifier materialized = zx3.N(composerImpl, modifier);
            bm0.i.getClass();
            vm0 constructor = am0.b;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.j0();
            }
            kc setMeasurePolicy = am0.f;
            bd1.T(composerImpl, setMeasurePolicy, columnPolicy);
            kc setLocals = am0.e;
            bd1.T(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            kc setKeyHash = am0.g;
            bd1.T(composerImpl, setKeyHash, keyHashValue);
            m6 applyKeyHash = am0.h;
            bd1.Q(composerImpl, applyKeyHash);
            kc setModifier = am0.d;
            bd1.T(composerImpl, setModifier, materialized);
            MutableState code = this.codeState;
            String codeValue = (String) code.getValue();
            boolean changedModel = composerImpl.h(this.model);
            boolean changedScope = changedModel | composerImpl.h(this.scope);
            Function0 verify = this.onVerify;
            boolean changedVerify = changedScope | composerImpl.f(verify);
            Function0 recover = this.onRecover;
            boolean changedRecover = changedVerify | composerImpl.f(recover);
            Function1 codeChange = this.onCodeChange;
            boolean changedAny = changedRecover | composerImpl.f(codeChange);
            Object remembered = composerImpl.L();
            MutableState recovery = this.recoveryState;
            MutableState useApp = this.useAppState;
            MutableState loading = this.loadingState;
            MutableState error = this.submitState;
            mk empty = hm0.a;
            // Reuse the remembered handler unless an input changed
            Object codeHandler = remembered;
            // Only model, scope and the three callbacks are in the change check. The MutableState
            // arguments are passed through but never compared.
            if (changedAny || remembered == empty) {
                codeHandler = new CodeChangeHandler(recovery, code, useApp, this.model, this.scope, loading, error, verify, recover, codeChange);
                composerImpl.g0(codeHandler);
            }
            Function1 onValueChange = (Function1) codeHandler;
            boolean verifyMode = this.verifyCodeMode;
            // Verify-code mode takes priority over recovery mode. With verifyCodeMode true the
            // label is always "verify.code".
            String label = LocaleFormatter.lookupTranslation(verifyMode ? "verify.code" : fa1.g(recovery) ? "mfa.recoveryLabel" : "mfa.codeLabel");
            String placeholder = fa1.g(recovery) ? "xxxx-xxxx-xx" : "\u2022\u2022\u2022\u2022\u2022\u2022";
            boolean recoveryMode = (Boolean) recovery.getValue();
            int keyboardType = ((Boolean) recovery.getValue()).booleanValue() ? 7 : 8;
            // These are the same five inputs as the value handler, checked again for this separate
            // remembered slot.
            boolean changedForDone = composerImpl.h(this.model) | composerImpl.h(this.scope) | composerImpl.f(verify) | composerImpl.f(recover) | composerImpl.f(codeChange);
            Object rememberedDone = composerImpl.L();
            if (changedForDone || rememberedDone == empty) {
                // Kind byte 0 here and 1 for the submit button give two handlers built from
                // identical inputs.
                rememberedDone = new ActionHandler(this.model, this.scope, loading, code, recovery, error, verify, recover, codeChange, (byte) 0);
                composerImpl.g0(rememberedDone);
            }
            Function0 onDone = (Function0) rememberedDone;
            cp1 keyboardOptions = aa0.G;
            // The field is disabled while loadingState is true.
            boolean enabled = !(Boolean) loading.getValue();
            boolean recoveryActive = (Boolean) recovery.getValue();
            Function0 onToggle = null;
            t7 transformation;
            // In recovery mode no transformation is set, so the code is shown as typed. Otherwise
            // qp0.e is applied.
            if (recoveryActive) {
                transformation = null;
            } else {
                rp0.a.getClass();
                transformation = qp0.e;
            }
            ComposeComponentsKt.showTextField(codeValue, onValueChange, label, null, placeholder, recoveryMode, keyboardType, 7, onDone, null, keyboardOptions, null, enabled, false, 0L, transformation, null, 0.0f, null, composerImpl, 12582912, 0, 485896);
            String errorText = (String) error.getValue();
            // The error row is composed only while submitState is non-null. Each branch uses its
            // own group key.
            if (errorText == null) {
                composerImpl.X(1495530030);
                composerImpl.p(false);
            } else {
                ss.x(composerImpl, 1495530031, modifier, 14.0f, composerImpl);
                ComposeComponentsKt.showListItem(errorText, false, null, composerImpl, 0, 6);
                composerImpl.p(false);
            }
            String submitLabel = ss.h(modifier, 18.0f, composerImpl, "mfa.submit");
            boolean changedForSubmit = composerImpl.h(this.model) | composerImpl.h(this.scope) | composerImpl.f(verify) | composerImpl.f(recover) | composerImpl.f(codeChange);
            Object rememberedSubmit = composerImpl.L();
            if (changedForSubmit || rememberedSubmit == empty) {
                rememberedSubmit = new ActionHandler(this.model, this.scope, loading, code, recovery, error, verify, recover, codeChange, (byte) 1);
                composerImpl.g0(rememberedSubmit);
            }
            ComposeComponentsKt.showButton(submitLabel, (Function0) rememberedSubmit, null, null, (Boolean) loading.getValue(), null, false, 0.0f, composerImpl, 0, 236);
            dd1.i(composerImpl, jd3.b(modifier, 10.0f));
            // The toggle row exists only outside verify-code mode.
            if (!verifyMode) {
                composerImpl.X(-1198668967);
                Modifier rowModifier = jd3.a(modifier, 1.0f);
                k82 boxPolicy = dq.c(m10.S, false);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                sr2 rowLocals = composerImpl.l();
                Modifier rowMaterialized = zx3.N(composerImpl, rowModifier);
                composerImpl.a0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.j0();
                }
                bd1.T(composerImpl, setMeasurePolicy, boxPolicy);
                bd1.T(composerImpl, setLocals, rowLocals);
                ss.u(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                bd1.T(composerImpl, setModifier, rowMaterialized);
                String toggleLabel = LocaleFormatter.lookupTranslation(((Boolean) recovery.getValue()).booleanValue() ? "mfa.useApp" : "mfa.useRecovery");
                // While loading, onToggle stays null and the header row is shown without a click
                // action.
                if ((Boolean) loading.getValue()) {
                    composerImpl.X(1094947236);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(1094964752);
                    Object rememberedToggle = composerImpl.L();
                    // Unlike the other handlers, this one is created only when the slot holds the
                    // empty marker and is never rebuilt on input change.
                    if (rememberedToggle == empty) {
                        RecoverHandler2 toggleHandler = new RecoverHandler2(recovery, code, useApp, error, (byte) 0, false);
                        composerImpl.g0(toggleHandler);
                        rememberedToggle = toggleHandler;
                    }
                    onToggle = (Function0) rememberedToggle;
                    composerImpl.p(false);
                }
                ComposeComponentsKt.showHeaderRow(toggleLabel, onToggle, null, null, 0L, composerImpl, 0, 28);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.X(1496460682);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }
}
