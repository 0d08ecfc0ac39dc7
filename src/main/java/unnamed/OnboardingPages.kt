/*
 * Builds the onboarding's pager content in Compose. The pager hands each page index to
 * onboardingPage, which lays out a fixed-height artwork box, a badge on the first page only, and
 * then a title and subtitle; the third page's artwork comes from regionGlobe. pageIndicator draws
 * the four dots from a selected index alone. Each composable opens a restart group, decides from
 * its change flags whether to run or skip, and builds its layout nodes by opening, filling and
 * closing them in a strict nested order. When endRestartGroup returns a scope, it stores a restart
 * block that calls the composable again with the same arguments.
 */
package unnamed

import com.belvetec.ang.colitu.design.ParticleMode
import com.belvetec.ang.colitu.design.PowerState

/**
 * The onboarding pager's composables, moved word for word out of [ListUtils] (a merged holder that
 * builds only with all its library copies), which hands on to them: a page, the third page's globe, the page dots, and the
 * pager that shows the page of its state ([OnboardingButtons] calls the last two).
 */
object OnboardingPages {
    /**
     * The pager of the onboarding (UiCalls.pager): the other arguments are the pager's defaults,
     * passed unset; each page shows [onboardingPage].
     */
    @JvmStatic
    fun pager(
        state: PagerState, modifier: ModifierChain, contentPadding: Any?, pageSize: Any?, beyondBounds: Any?, spacing: Any?,
        userScroll: Boolean, alignment: Any?, fling: Any?, key: Any?, composer: Composer, changed: Int
    ) {
        // The content lambda gets four arguments: the second is cast to the page index and the
        // third to the composer. Passing 0 as changed tells onboardingPage that nothing is known
        // about the page, so it asks the composer itself whether the page differs from last time.
        PagerKt.HorizontalPager(state, modifier, { _: Any?, page: Any?, c: Any?, _: Any? ->
            onboardingPage(page as Int, c as Composer, 0)
            kotlin.Unit
        }, composer, changed)
    }

    /**
     * Draws four dots. The selected one animates from 7 to 24 wide over 260 ms. A selected value
     * outside 0..3 highlights none.
     */
    @JvmStatic
    fun pageIndicator(selected: Int, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1859041064)
        // Unlike onboardingPage, this always asks the composer about selected, whatever the
        // caller's flags say. changed(selected) yields 4 when the value differs from the last
        // composition and 2 when it is the same, and the caller's bits are OR-ed on top.
        val dirty = (if (impl.changed(selected)) 4 else 2) or changed
        // The body runs unless the low two bits are exactly 2, meaning unchanged and not forced.
        // For example, dirty 2 can skip, while dirty 4 or 5 runs.
        if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val empty = IdentityModifier.INSTANCE
            val rowModifier = SizeModifiers.fillMaxWidth(empty, 1.0f)
            val rowRule = MeasurePolicy.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, impl, 6)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap()
            val materialized = Layouts.materializeModifier(impl, rowModifier)
            val factory = ComposeUiNode.Constructor
            // Opens the row's layout node: while the composer is inserting, a new node is created
            // from the factory, otherwise the node from last time is reused. The setters below
            // then push the measure policy, composition locals, key hash and modifier into it.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, rowRule)
            ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals)
            ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, keyHash)
            ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized)
            // The dots sit in their own replace group, which is closed with end(false) before the
            // row node itself is closed.
            impl.startReplaceGroup(-2131358023)
            for (i in 0 until 4) {
                // The loop always makes four calls in the same order, so each dot keeps its own
                // remembered animation across compositions. With selected 2, dot 2 animates toward
                // 24 and dots 0, 1 and 3 toward 7; a dot that loses the selection shrinks back
                // over the same 260 ms.
                val width = AnimateAsStateKt.animateDpAsState(if (i == selected) 24.0f else 7.0f, AnimationSpec.tween(260, 6, null), "dot", impl, 432)
                // Each dot is a box with padding, the animated width and a height of 7, clipped to
                // a pill. The selected dot is filled with the accent brush and the rest with the
                // track colour, so the colour switches at once while only the width animates.
                Layouts.Box(
                    DrawModifiers.clip(
                        SizeModifiers.height(SizeModifiers.width(PaddingKt.paddingSymmetricDefault(empty, 3.0f, 0.0f, 2), (width.value as Dp).value), 7.0f),
                        Shapes.pill()
                    ).then(
                        if (i == selected) DrawModifiers.backgroundBrush(empty, Brushes.accent, 0.0f, 6)
                        else DrawModifiers.background(empty, ColorValues.track, Shape.RectangleShape)
                    ),
                    impl,
                    0
                )
            }
            // Closes the dots' replace group first and then the row node, in the reverse of the
            // order they were opened.
            impl.end(false)
            impl.end(true)
        } else {
            // Nothing changed, so the composer keeps the dots from the last composition.
            impl.skipToGroupEnd()
        }
        // The stored DotsRestart block reruns this function with the same selected value and
        // flags.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = DotsRestart(selected, changed, 1.toByte())
        }
    }

    /**
     * Pages 0, 1 and 2 get their own artwork, and any other page falls back to the gem orb. Titles
     * and subtitles use the 1-based keys "onb.<page + 1>.*".
     */
    @JvmStatic
    fun onboardingPage(page: Int, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1705944957)
        // The composer is asked only when the caller left the bits in mask 6 clear; otherwise the
        // caller's own answer about page is used as is. For example, changed 0 with a new page
        // gives dirty 4, so the body runs; the same page gives 2, which can skip.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (impl.changed(page)) 4 else 2)
        } else {
            changed
        }
        if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            // For example, page 2 reads the keys "onb.3.title" and "onb.3.sub".
            val number = page + 1
            val columnModifier = PaddingKt.paddingSymmetricDefault(SizeModifiers.fillWholeMaxWidth, 4.0f, 0.0f, 2)
            val columnRule = MeasurePolicy.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, impl, 54)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap()
            val materialized = Layouts.materializeModifier(impl, columnModifier)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // The setters are kept in locals because the artwork box below reuses them.
            val setMeasureRule = ComposeUiNode.SetMeasurePolicy
            ComposeUpdater.set(impl, setMeasureRule, columnRule)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeUpdater.set(impl, setLocals, locals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            ComposeUpdater.set(impl, setKeyHash, keyHash)
            val reuseCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            ComposeUpdater.reconcile(impl, reuseCheck)
            val setModifier = ComposeUiNode.SetModifier
            ComposeUpdater.set(impl, setModifier, materialized)
            val empty = IdentityModifier.INSTANCE
            // The artwork box has a fixed height of 270, full width and centred content. Whichever
            // artwork a page shows, the badge and text below therefore start at the same height.
            val artModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(empty, 270.0f), 1.0f)
            val boxRule = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false)
            val artKeyHash = impl.compoundKeyHash.hashCode()
            val artLocals = impl.currentCompositionLocalMap()
            val artMaterialized = Layouts.materializeModifier(impl, artModifier)
            // Opens the artwork box as a child node of the column; it stays open until
            // endNodeWithSpacer below.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUpdater.set(impl, setMeasureRule, boxRule)
            ComposeUpdater.set(impl, setLocals, artLocals)
            ComposeUpdater.setCompositeKeyHash(artKeyHash, impl, setKeyHash, impl, reuseCheck)
            ComposeUpdater.set(impl, setModifier, artMaterialized)
            // Page 0 draws the sphere ring, page 1 the lit state indicator, page 2 the globe with
            // flags, and any other page, such as page 3, the gem ring.
            if (page != 0) {
                if (page != 1) {
                    if (page != 2) {
                        // Each branch uses its own replace-group key, so changing the page
                        // replaces the artwork instead of reusing the old nodes.
                        impl.startReplaceGroup(1690176999)
                        OrbDrawing.drawRing(ParticleMode.Gem, 250.0f, 0.6f, 0L, 0L, false, null, impl, 438, 120)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1690175788)
                        // regionGlobe gets 0 as its flags; since it has no parameters, it may skip
                        // on a recomposition that does not force it and keep the globe as drawn.
                        regionGlobe(impl, 0)
                        impl.end(false)
                    }
                } else {
                    impl.startReplaceGroup(1690170640)
                    // LEFT OUT until IconLambdas kind 24 (poweredOnContent, the lit orb's centre) is known: the first
                    // commit builds it only as ListUtils.poweredOnContent and does not show its body, so the orb is lit
                    // with its centre empty:
                    // Orbs.toggleOrb(PowerState.On, null, 250.0f, null, null, poweredOnContent, impl, 197046, 24)
                    OrbDrawing.drawStateIndicator(PowerState.On, null, 250.0f, null, null, null, impl, 197046, 24)
                    impl.end(false)
                }
            } else {
                impl.startReplaceGroup(1690167499)
                OrbDrawing.drawRing(ParticleMode.Sphere, 250.0f, 0.55f, 0L, 0L, false, null, impl, 438, 120)
                impl.end(false)
            }
            // Closes the artwork box, with a gap of 14 after it, before the badge and text are
            // added to the column.
            Layouts.endNodeWithSpacer(impl, true, empty, 14.0f, impl)
            // Only the first page shows the badge. The empty group in the else branch keeps the
            // group structure the same on both paths.
            if (page == 0) {
                impl.startReplaceGroup(-477322482)
                ComposeComponentsKt.TagPill(CityData.translate("onb.badge"), true, false, impl, 48, 4)
                // Adds the 14 gap after the badge and closes the replace group opened above,
                // matching the explicit end in the else branch.
                Layouts.spacerThenEnd(empty, 14.0f, impl, false)
            } else {
                impl.startReplaceGroup(-477217733)
                impl.end(false)
            }
            // The title uses the display style at 30sp with a 34sp line height. The subtitle below
            // uses the body style at 15.5sp with a 23sp line height, and both share the same
            // alignment.
            ComposeComponentsKt.AppText(
                CityData.translate("onb.$number.title"),
                TextStyle.copy(TextStyleDefaults.display, 0L, TextUnits.spOf(30), null, 0L, 0, TextUnits.spOf(34), 16646141),
                null, 0L, TextAlign(3), 0, 0L, null, impl, 0, 236
            )
            Layouts.spacer(impl, SizeModifiers.height(empty, 12.0f))
            ComposeComponentsKt.AppText(
                CityData.translate("onb.$number.sub"),
                TextStyle.copy(TextStyleDefaults.body, 0L, TextUnits.sp(15.5), null, 0L, 0, TextUnits.spOf(23), 16646141),
                null, 0L, TextAlign(3), 0, 0L, null, impl, 0, 236
            )
            // Closes the column node opened at the top of the body.
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // PageRestart reruns onboardingPage for the same page and adds the force bit to the
            // saved flags.
            scope.block = PageRestart(page, changed)
        }
    }

    /**
     * The third page's artwork: the sphere orb with five country flags around it. Moved word for
     * word out of [ListUtils] with the page.
     */
    @JvmStatic
    fun regionGlobe(composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-22184782)
        // Having no parameters, the globe runs its body when any flag is set, such as the force
        // bit a restart adds; with changed 0 it may skip.
        if (impl.shouldExecute(changed and 1, changed != 0)) {
            val globeModifier = SizeModifiers.size(IdentityModifier.INSTANCE, 250.0f)
            val rule = MeasurePolicy.boxMeasurePolicy(Alignment.Center, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap()
            val materialized = Layouts.materializeModifier(impl, globeModifier)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, rule)
            ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, locals)
            ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, keyHash)
            ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            ComposeUpdater.set(impl, ComposeUiNode.SetModifier, materialized)
            // The ring is the box's first child, so the flag boxes added after it draw on top of
            // it.
            OrbDrawing.drawRing(ParticleMode.Sphere, 250.0f, 0.45f, 0L, 0L, false, null, impl, 438, 120)
            impl.startReplaceGroup(299970470)
            // Country markers, positioned as fractions of the globe radius.
            val markers = arrayOf(
                kotlin.Pair("EE", kotlin.Pair(-0.78f, -0.55f)),
                kotlin.Pair("DE", kotlin.Pair(0.82f, -0.35f)),
                kotlin.Pair("NL", kotlin.Pair(-0.7f, 0.55f)),
                kotlin.Pair("US", kotlin.Pair(0.72f, 0.6f)),
                kotlin.Pair("TR", kotlin.Pair(0.05f, -0.92f))
            )
            // Each of the five markers gets its own box node, opened here and closed by end(true)
            // at the end of the iteration.
            for (item in listOf(*markers)) {
                val marker = item as kotlin.Pair<*, *>
                val code = marker.first as String
                val position = marker.second as kotlin.Pair<*, *>
                // Offsets scale the fractions by 105. For example, DE at (0.82, -0.35) gives
                // (86.1, -36.75).
                val offsetModifier = DrawModifiers.offset((position.first as Number).toFloat() * 105.0f, (position.second as Number).toFloat() * 105.0f)
                val markerRule = MeasurePolicy.boxMeasurePolicy(Alignment.TopStart, false)
                val markerKeyHash = impl.compoundKeyHash.hashCode()
                val markerLocals = impl.currentCompositionLocalMap()
                val markerModifier = Layouts.materializeModifier(impl, offsetModifier)
                val markerFactory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(markerFactory)
                } else {
                    impl.useNode()
                }
                ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, markerRule)
                ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, markerLocals)
                ComposeUpdater.set(impl, ComposeUiNode.SetCompositeKeyHash, markerKeyHash)
                ComposeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                ComposeUpdater.set(impl, ComposeUiNode.SetModifier, markerModifier)
                ComposeComponentsKt.CountryFlag(code, 40.0f, impl, 48)
                impl.end(true)
            }
            // Closes the markers' replace group first and then the globe box node.
            impl.end(false)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart block keeps only the flags, since the globe takes no other argument.
            scope.block = LambdaDispatcher(changed, 11.toByte())
        }
    }
}
