/*
 * Composes AppTextField, AppButton and AppText directly through ComposerImpl inside a
 * ComposeHostView, then inspects the host's render tree or its layout nodes. Each test builds a
 * bare activity, sets a composable lambda as content and attaches the host. The checks cover typed
 * text and a click updating remembered state, a masked password with its error beside an inert
 * loading button, and a button with no action that is dimmed. Every call passes each parameter
 * explicitly, plus a trailing bitmask that marks which arguments take their defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The design system's text field, button and text, as the sign-in form uses them, composed in a
 * Compose host: the field shows what is typed into it and the button's click reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInComponentsTest {

    @Test
    public void typedEmailAndButtonClickShowInTheTree() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // rememberedValue returns DefaultPlaceholder.INSTANCE until updateRememberedValue stores
        // the array. Later recompositions therefore reuse the same e-mail and submitted states
        // instead of creating fresh empty ones that would lose the typed text.
        Function2 form = (composer, changed) -> {
            ComposerImpl impl = (ComposerImpl) composer;
            Object remembered = impl.rememberedValue();
            if (remembered == DefaultPlaceholder.INSTANCE) {
                remembered = new MutableState[] {SnapshotStateKt.mutableStateOf(""), SnapshotStateKt.mutableStateOf(null)};
                impl.updateRememberedValue(remembered);
            }
            MutableState email = ((MutableState[]) remembered)[0];
            MutableState submitted = ((MutableState[]) remembered)[1];
            // Defaults 0x7FFF0: every argument after the label as the field defaults it.
            ComposeComponentsKt.AppTextField((String) email.getValue(), value -> {
                // Writing the state recomposes the form, which passes the new text back into the
                // field as its value.
                email.setValue(value);
                return Unit.INSTANCE;
            }, "E-mail", null, null, false, 0, 0, null, null, null, null, false, false, 0L, null, null, 0.0F, null, impl, 0, 0,
                    0x7FFF8);
            // Defaults 0xFC: the button's own modifier, kind, icon, width and height.
            ComposeComponentsKt.AppButton("Sign in", () -> {
                // Reads the e-mail when the click happens, so the message holds whatever was typed
                // before the click.
                submitted.setValue("Signing in " + email.getValue());
                return Unit.INSTANCE;
            }, null, null, false, null, false, 0.0F, impl, 0, 0xFC);
            String message = (String) submitted.getValue();
            // The replace group wraps the conditional text, so the composer's slots line up both
            // when the message is shown and when it is absent.
            impl.startReplaceGroup(1);
            if (message != null) {
                ComposeComponentsKt.AppText(message, TextStyleDefaults.body, null, 0L, null, 0, 0L, null, impl, 0, 0xFC);
            }
            impl.endReplaceGroup();
            return Unit.INSTANCE;
        };
        host.setContent(form);
        activity.setContentView(host);

        // Before any input there is the label, an empty field and the button with its label as a
        // child, and no message line because submitted is still null.
        assertEquals("\"E-mail\"\n[field] \"\"\n[button]\n  \"Sign in\"\n", host.renderTree());

        // typeInto finds the field by its label, and clicking then finds the button by its text.
        assertTrue(host.typeInto("E-mail", "user@example.com"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.click("Sign in"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("\"E-mail\"\n[field] \"user@example.com\"\n[button]\n  \"Sign in\"\n\"Signing in user@example.com\"\n",
                host.renderTree());
    }

    @Test
    public void passwordIsMaskedErrorShownAndLoadingButtonInert() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        // An array lets the lambda increment the count; it must stay 0 because the loading button
        // takes no click.
        int[] clicks = {0};
        host.setContent((composer, changed) -> {
            ComposerImpl impl = (ComposerImpl) composer;
            // A password field with an error; defaults 0x7FDD8 keep everything else as defaulted.
            ComposeComponentsKt.AppTextField("secret", value -> Unit.INSTANCE, "Password", null, null, true, 0, 0, null,
                    "Too short", null, null, false, false, 0L, null, null, 0.0F, null, impl, 0, 0, 0x7FDD8);
            // A loading button: defaults 0xEC keep the loading flag passed here.
            ComposeComponentsKt.AppButton("Sign in", () -> {
                clicks[0]++;
                return Unit.INSTANCE;
            }, null, null, true, null, false, 0.0F, impl, 0, 0xEC);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);

        String tree = host.renderTree();
        // One masking character for each of the six characters of the value shows that the field
        // hides its content.
        assertTrue(tree, tree.contains("[field] \"\u2022\u2022\u2022\u2022\u2022\u2022\"\n"));
        assertTrue(tree, tree.contains("\"Too short\"\n"));
        // While loading, a spinner replaces the label and the button takes no click.
        assertTrue(tree, !tree.contains("Sign in"));
        assertTrue(tree, !tree.contains("[button]"));
        assertEquals(0, clicks[0]);
    }

    @Test
    public void aButtonWithoutActionIsDimmedNotShrunk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((composer, changed) -> {
            ComposeComponentsKt.AppButton("Sign in", null, null, null, false, null, false, 0.0F, (ComposerImpl) composer, 0, 0xFC);
            return Unit.INSTANCE;
        });
        activity.setContentView(host);

        List<String> elements = new ArrayList<>();
        // A breadth-first walk: each node's children are appended to nodes as it is visited, so
        // the index loop reaches the whole tree.
        List<LayoutNode> nodes = new ArrayList<>(List.of(host.getRoot()));
        for (int i = 0; i < nodes.size(); i++) {
            nodes.addAll(nodes.get(i).children);
            // apply folds over the node's modifier elements and collects each one's toString form;
            // the accumulator is not used.
            nodes.get(i).modifier.apply((acc, element) -> elements.add(element.toString()), null);
        }
        // alpha(0.5) present while scale(0.5) is absent means the button without an action keeps
        // its size but is drawn at half opacity.
        assertTrue(elements.toString(), elements.contains("alpha(0.5)"));
        assertTrue(elements.toString(), !elements.contains("scale(0.5)"));
    }
}
