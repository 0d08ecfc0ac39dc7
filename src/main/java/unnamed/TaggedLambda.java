/*
 * Packs many small one-argument functions into one class: the kind byte fixed at construction
 * picks a branch of invoke, and target is the single captured object that branch casts and uses.
 * Most branches return VoidResult.VALUE as a unit result. Others return a string, a boolean, a
 * float, a draw result, or a new TaggedAction or callback that captures target again. Kinds 0 and
 * 1 format collection and map elements, 6 builds border drawing, 7 and 25 paint directly, 20
 * applies drag deltas, and every kind above 28 shuts down an effect runner.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class TaggedLambda implements UnaryFunction {
    // Selects which body invoke runs.
    public final byte kind;
    /**
     * Captured object for the branch; each case casts it to its own type, so a target that does
     * not match kind fails with ClassCastException when invoke runs.
     */
    public final Object target;

    public TaggedLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 to 28 have their own case; any other value, including negative bytes, falls to
        // default.
        switch (kind) {
            case 0: {
                CollectionRef collection = (CollectionRef) target;
                // Printing the collection itself as a marker instead of String.valueOf avoids
                // recursing into the collection's own toString.
                return arg == collection ? "(this Collection)" : String.valueOf(arg);
            }
            case 1: {
                MapRef map = (MapRef) target;
                Map.Entry e = (Map.Entry) arg;
                Object key = e.getKey();
                String keyText = key == map ? "(this Map)" : String.valueOf(key);
                Object value = e.getValue();
                // Key and value are checked separately, so an entry whose key or value is the map
                // itself prints "(this Map)" in that position, e.g. "(this Map)=1".
                return keyText + '=' + (value != map ? String.valueOf(value) : "(this Map)");
            }
            case 2: {
                LayoutScope scope = (LayoutScope) target;
                PassportStateHolder child = (PassportStateHolder) arg;
                // The child is dispatched to the scope's cache with a draw mode resolved from the
                // scope itself and DrawMode.standard.
                scope.cache.dispatch(child, ModifierBase.resolve(scope, DrawMode.standard));
                return VoidResult.VALUE;
            }
            case 3: {
                CursorProvider trail = (CursorProvider) target;
                ((PropertyReceiver) arg).set(SelectionKeys.handleInfo,
                        new HandleInfo(HandleType.Cursor, trail.provide(), HandleAnchor.Middle, true));
                return VoidResult.VALUE;
            }
            case 4: {
                ViewRef ref = (ViewRef) target;
                // Ignores arg and wraps the captured reference in a TaggedAction of kind 4.
                return new TaggedAction(ref, (byte) 4);
            }
            case 5: {
                StateHolder holder = (StateHolder) target;
                NewValue newValue = (NewValue) arg;
                // A null holder makes this a no-op rather than a NullPointerException.
                if (holder != null) {
                    holder.state.setValue(newValue);
                }
                return VoidResult.VALUE;
            }
            case 6: {
                DrawModifier mod = (DrawModifier) target;
                LayoutContext ctx = (LayoutContext) arg;
                float scale = mod.scale;

                // Zero-sized nodes and negative density times scale skip all drawing and return a
                // no-op handler of kind 10.
                boolean reachable = ctx.density() * scale >= 0.0f
                        && SizeUtils.minDimension(ctx.node.size()) > 0.0f;

                if (!reachable) {
                    return ctx.withResult(new NoOpHandler((byte) 10));
                }

                // stepSize is the border width in pixels: ceil(density * scale), or 1 when scale
                // is near zero, capped at half the smaller side rounded up. Example: density 2.75,
                // scale 1, node 100x40 gives ceil(2.75)=3 against ceil(40/2)=20, so stepSize 3.
                float stepSize;
                if (FloatUtils.nearlyEqual(mod.scale, 0.0f)) {
                    stepSize = 1.0f;
                } else {
                    stepSize = (float) Math.ceil(ctx.density() * mod.scale);
                }
                float halfStep = (float) Math.ceil(SizeUtils.minDimension(ctx.node.size()) / 2.0f);

                stepSize = Math.min(stepSize, halfStep);
                float halfStroke = stepSize / 2.0f;
                // Packs (halfStroke, halfStroke) as an offset with the x float bits in the high 32
                // bits and y in the low 32; for stepSize 3 this is (1.5, 1.5).
                long stepOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                        | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                // Node size shrunk by one stepSize on each axis; 100x40 with stepSize 3 gives
                // nearOffset (97, 37), packed the same way.
                float nearWidth = Float.intBitsToFloat((int) (ctx.node.size() >> 32)) - stepSize;
                float nearHeight = Float.intBitsToFloat((int) ctx.node.size()) - stepSize;
                long nearOffset = (long) Float.floatToRawIntBits(nearWidth) << 32
                        | Float.floatToRawIntBits(nearHeight) & 0xffffffffL;

                // Twice stepSize because the path branch strokes the outline centred on its edge;
                // with stepSize 3 the stroke is 6, and clipStroke stays false while the smaller
                // side is at least 6.
                float strokeWidth = stepSize * 2.0f;
                // The stroke covers the whole shape when it is wider than the smaller side.
                boolean clipStroke = strokeWidth > SizeUtils.minDimension(ctx.node.size());
                // The painter turns the node size and layout direction into an outline, and the
                // type of that outline picks which of the three drawing paths below runs.
                ShapeOutline outline = mod.painter.outlineFor(ctx.node.size(), ctx.node.getLayoutDirection(), ctx);
                DrawResult result;

                if (outline instanceof PathOutline) {
                    ColorFilterHolder colorFilter = mod.colorFilter;
                    PathOutline pathOutline = (PathOutline) outline;
                    DrawCommands commands = pathOutline.path;

                    if (clipStroke) {
                        // When the stroke already covers the shape, no offscreen bitmap is built;
                        // a callback of kind 4 gets the path outline and the color filter.
                        result = ctx.withResult(new TaggedCallback(pathOutline, colorFilter, (byte) 4));
                    } else {
                        int requestedConfig;
                        TintFilter syncedColorFilter;
                        // With a color filter present, a tint at alpha 1 is built and the bitmap
                        // is requested with config 1; without one, config 0 and no filter.
                        if (colorFilter != null) {
                            long tint = ColorValue.withAlpha(1.0f, colorFilter.color);
                            syncedColorFilter = new TintFilter(tint, 5);
                            requestedConfig = 1;
                        } else {
                            requestedConfig = 0;
                            syncedColorFilter = null;
                        }
                        Bounds intrinsic = commands.bounds();
                        float top = intrinsic.top;
                        float left = intrinsic.left;

                        BorderCache cache = mod.cache;
                        if (cache == null) {
                            cache = new BorderCache();
                            mod.cache = cache;
                        }

                        // The path and, below, the bitmap, canvas and draw scope are kept in
                        // mod.cache and reused across calls, so the modifier must not share this
                        // cache with another concurrent draw.
                        DrawCommands drawCommands = cache.path;
                        if (drawCommands == null) {
                            drawCommands = PathFactory.create();
                            cache.path = drawCommands;
                        }

                        // The cached path is cleared, filled with the outline bounds rectangle and
                        // then combined with the outline path using operation 0.
                        drawCommands.reset();
                        DrawCommands.addRect(drawCommands, intrinsic);
                        drawCommands.combine(drawCommands, commands, 0);

                        Holder holder = new Holder();

                        // Bitmap size is the bounds size rounded up and packed as two ints; bounds
                        // from left 0.5 to right 100.2 give width ceil(99.7) = 100.
                        long bitmapDimensions = (long) (int) (float) Math.ceil(intrinsic.right - left) << 32
                                | (int) (float) Math.ceil(intrinsic.bottom - top) & 0xffffffffL;

                        BorderCache cache2 = mod.cache;

                        BitmapRef bitmapRef = cache2.bitmap;
                        BitmapCanvas bitmapCanvas = cache2.canvas;

                        BitmapConfig bitmapConfig = null;
                        BitmapConfig bitmapConfig2 = null;

                        if (bitmapRef != null) {
                            Bitmap bitmap = bitmapRef.bitmap;
                            Bitmap.Config config = bitmap.getConfig();
                            int configId = BitmapConfigs.idOf(config);
                            bitmapConfig = new BitmapConfig(configId);
                        }

                        // A cached bitmap is reusable when its config is 0 or the requested one.
                        boolean configCompatible;
                        // A cached config id of 0 counts as compatible; any other id must equal
                        // requestedConfig. With no cached bitmap, bitmapConfig2 stays null and the
                        // result is false.
                        if (bitmapConfig == null || bitmapConfig.id != 0) {
                            if (bitmapRef != null) {
                                Bitmap bitmap = bitmapRef.bitmap;
                                Bitmap.Config config = bitmap.getConfig();
                                int configId = BitmapConfigs.idOf(config);
                                bitmapConfig2 = new BitmapConfig(configId);
                            }
                            configCompatible = bitmapConfig2 != null && requestedConfig == bitmapConfig2.id;
                        } else {
                            configCompatible = true;
                        }

                        if (bitmapRef != null && bitmapCanvas != null) {
                            int boundsWidth = (int) (bitmapDimensions >> 32);
                            Bitmap bitmap = bitmapRef.bitmap;
                            // The cached bitmap is replaced when the path bounds are wider or
                            // taller than it or its config does not fit; the new bitmap takes the
                            // path bounds size, not the node size.
                            if (boundsWidth > bitmap.getWidth()
                                    || (int) bitmapDimensions > bitmap.getHeight()
                                    || !configCompatible) {
                                int width = (int) (bitmapDimensions >> 32);
                                int height = (int) bitmapDimensions;
                                bitmapRef = ShapeOutline.createBitmap(width, height, requestedConfig, 24);
                                cache2.bitmap = bitmapRef;
                                bitmapCanvas = CanvasFactory.forBitmap(bitmapRef);
                                cache2.canvas = bitmapCanvas;
                            }
                        } else {
                            // First use, or a cache missing either bitmap or canvas, always
                            // allocates a fresh bitmap and canvas.
                            int width = (int) (bitmapDimensions >> 32);
                            int height = (int) bitmapDimensions;
                            bitmapRef = ShapeOutline.createBitmap(width, height, requestedConfig, 24);
                            cache2.bitmap = bitmapRef;
                            bitmapCanvas = CanvasFactory.forBitmap(bitmapRef);
                            cache2.canvas = bitmapCanvas;
                        }

                        OffscreenScope drawContext = cache2.drawScope;
                        if (drawContext == null) {
                            drawContext = new OffscreenScope();
                            cache2.drawScope = drawContext;
                        }

                        ContextHolder ctxHolder = drawContext.holder;
                        DrawState drawState = drawContext.state;
                        long primarySize = ShapeOutline.toSize(bitmapDimensions);

                        // The draw state is pointed at the bitmap canvas with the node's density
                        // and direction; the old values are saved here and put back after drawing
                        // so the shared scope is unchanged afterwards.
                        LayoutDir layoutDirection = ctx.node.getLayoutDirection();
                        DensityProvider savedDensity = drawState.density;
                        LayoutDir savedLayoutDirection = drawState.layoutDirection;
                        CanvasTarget savedCanvas = drawState.canvas;
                        long savedSize = drawState.size;

                        drawState.density = ctx;
                        drawState.layoutDirection = layoutDirection;
                        drawState.canvas = bitmapCanvas;
                        drawState.size = primarySize;

                        bitmapCanvas.save();
                        // Clears the whole bitmap to transparent before drawing, since the cached
                        // bitmap may still hold the last frame.
                        DrawingScope.fillRect(drawContext, ColorValue.TRANSPARENT, 0L, primarySize, 0, 58);

                        // Translating by minus the bounds origin places the path's top-left at
                        // bitmap (0, 0); the finally block undoes it even if drawing throws.
                        float negLeft = -left;
                        float negTop = -top;
                        ((Transform) ctxHolder.transform).translate(negLeft, negTop);

                        try {
                            StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30);
                            DrawingScope.drawPathWithBrush(drawContext, pathOutline.path, colorFilter, 0.0f, stroke, 52);
                            // Scale factors that grow the drawing by one pixel per axis around its
                            // centre, e.g. width 100 gives 101/100 = 1.01; the mask path is drawn
                            // under this scale after the stroke.
                            float scaleX = (Float.intBitsToFloat((int) (drawContext.size() >> 32)) + 1.0f)
                                    / Float.intBitsToFloat((int) (drawContext.size() >> 32));
                            float scaleY = (Float.intBitsToFloat((int) drawContext.size()) + 1.0f)
                                    / Float.intBitsToFloat((int) drawContext.size());
                            long pivot = drawContext.center();

                            long savedContextSize = ctxHolder.size();
                            // Canvas save and restore bracket the scaled draw, and the context
                            // size is restored too, so the scale does not leak into later drawing.
                            ctxHolder.canvas().save();

                            try {
                                ((Transform) ctxHolder.transform).scale(scaleX, scaleY, pivot);
                                DrawingScope.drawPathWithBrush(drawContext, drawCommands, colorFilter, 0.0f, null, 28);
                            } finally {
                                ctxHolder.canvas().restore();
                                ctxHolder.setSize(savedContextSize);
                            }
                        } finally {
                            ((Transform) ctxHolder.transform).translate(-negLeft, -negTop);
                        }

                        // Pairs with bitmapCanvas.save() above; the saved draw state fields are
                        // then put back in the same order they were replaced.
                        bitmapCanvas.restore();
                        drawState.density = savedDensity;
                        drawState.layoutDirection = savedLayoutDirection;
                        drawState.canvas = savedCanvas;
                        drawState.size = savedSize;

                        Bitmap bitmapToDraw = bitmapRef.bitmap;
                        // Bitmap.prepareToDraw lets Android prepare the finished bitmap for
                        // drawing before the callback uses it.
                        bitmapToDraw.prepareToDraw();

                        // The holder is filled only after drawing, and the callback receives it
                        // together with the bounds, the bitmap size and the optional tint filter.
                        holder.value = bitmapRef;
                        result = ctx.withResult(new CacheDrawCallback(intrinsic, holder, bitmapDimensions, syncedColorFilter));
                    }
                } else if (outline instanceof RoundedOutline) {
                    ColorFilterHolder colorFilter = mod.colorFilter;
                    RoundedBox box = ((RoundedOutline) outline).box;

                    // A simple box takes the top-left radius for all corners and is drawn by
                    // PathCallback as a stroke of width stepSize, with the offsets and sizes
                    // computed above.
                    if (RoundedBoxes.isSimple(box)) {
                        long radius = box.topLeftRadius;
                        StrokeStyle svgStroke = new StrokeStyle(stepSize, 0.0f, 0, 0, null, 30);
                        result = ctx.withResult(new PathCallback(clipStroke, colorFilter, radius, halfStroke, stepSize,
                                stepOffset, nearOffset, svgStroke));
                    } else {
                        BorderCache cache = mod.cache;
                        if (cache == null) {
                            cache = new BorderCache();
                            mod.cache = cache;
                        }

                        DrawCommands drawCommands = cache.path;
                        if (drawCommands == null) {
                            drawCommands = PathFactory.create();
                            cache.path = drawCommands;
                        }

                        drawCommands.reset();
                        // Complex rounded boxes become a path of the full box in the cached path
                        // object.
                        DrawCommands.addRoundedBox(drawCommands, box);

                        if (!clipStroke) {
                            // Cut out the inner box so only the border ring remains.
                            DrawCommands strokedPath = PathFactory.create();
                            // Inner box size is the outer size minus one stepSize, e.g. 100 wide
                            // with stepSize 3 gives 97; each corner radius is shrunk by stepSize
                            // before the inner box is combined with operation 0.
                            float pathWidth = (box.right - box.left) - stepSize;
                            float pathHeight = (box.bottom - box.top) - stepSize;
                            long topLeft = CommonOps.shrinkRadius(stepSize, box.topLeftRadius);
                            long topRight = CommonOps.shrinkRadius(stepSize, box.topRightRadius);
                            long bottomLeft = CommonOps.shrinkRadius(stepSize, box.bottomLeftRadius);
                            long bottomRight = CommonOps.shrinkRadius(stepSize, box.bottomRightRadius);
                            DrawCommands.addRoundedBox(strokedPath, new RoundedBox(stepSize, stepSize, pathWidth, pathHeight,
                                    topLeft, topRight, bottomRight, bottomLeft));
                            drawCommands.combine(drawCommands, strokedPath, 0);
                        }
                        // With clipStroke the path stays the full rounded box; either way a
                        // callback of kind 3 draws it with the color filter.
                        result = ctx.withResult(new TaggedCallback(drawCommands, colorFilter, (byte) 3));
                    }
                } else if (outline instanceof RectOutline) {
                    ColorFilterHolder colorFilter = mod.colorFilter;
                    // Rectangles need no path: when the stroke covers the shape, the whole node is
                    // filled from 0; otherwise a stroke of stepSize is drawn at halfStroke inset
                    // with size nearOffset, so 1.5 to 98.5 on a 100-wide node with its edges at 0
                    // and 100.
                    long coreOffset = clipStroke ? 0L : stepOffset;
                    long coreSize = clipStroke ? ctx.node.size() : nearOffset;
                    PaintStyle coreStroke = clipStroke ? StyleDefaults.FILL : new StrokeStyle(stepSize, 0.0f, 0, 0, null, 30);

                    result = ctx.withResult(new SurfaceDrawAction(colorFilter, coreOffset, coreSize, coreStroke));
                } else {
                    // Any other outline type reaches WhenFailures.noMatch before null is assigned.
                    WhenFailures.noMatch();
                    result = null;
                }
                return result;
            }
            case 7: {
                Grid compound = (Grid) target;
                DrawingScope scope = (DrawingScope) arg;

                float minDimension = SizeUtils.minDimension(scope.size());
                // Cell size comes from the smaller side and the column count; the same size is
                // used on both axes. Example: smaller side 210 and 21 columns give 10.
                float cellSize = minDimension / (float) compound.columns;

                int height = compound.rows;
                for (int y = 0; y < height; y++) {
                    int width = compound.columns;
                    for (int x = 0; x < width; x++) {
                        boolean cellActive = compound.isSet(x, y);
                        if (cellActive) {
                            long color = BorderHelper.fromArgb(4278913556L);
                            long offset = (long) Float.floatToRawIntBits(x * cellSize) << 32
                                    | Float.floatToRawIntBits(y * cellSize) & 0xffffffffL;
                            // Each set cell is drawn half a pixel larger than its step, so cell
                            // (3, 2) fills from (30, 20) with side 10.5 and overlaps its
                            // neighbours.
                            float side = cellSize + 0.5f;
                            DrawingScope.fillRect(scope, color, offset,
                                    (long) Float.floatToRawIntBits(side) << 32
                                    | Float.floatToRawIntBits(side) & 0xffffffffL, 0, 120);
                        }
                    }
                }
                return VoidResult.VALUE;
            }
            case 8: {
                Activity activity = (Activity) target;
                WeakHashMap<Activity, Integer> map = WindowFlags.counts;
                Integer current = map.get(activity);
                // The per-activity count in the weak map starts at 0 when missing, so the flag is
                // added only on the first call for each activity.
                int next = (current != null ? current : 0) + 1;
                map.put(activity, next);
                if (next == 1) {
                    // 8192 is WindowManager.LayoutParams.FLAG_SECURE.
                    activity.getWindow().addFlags(8192);
                }
                // Returns an action of kind 5 that captures the activity.
                return new TaggedAction(activity, (byte) 5);
            }
            case 9: {
                BitmapRef snapshot = (BitmapRef) target;
                DrawingScope scope = (DrawingScope) arg;
                // Draws the captured bitmap into the scope with a null second argument and flags
                // 62.
                DrawingScope.drawBitmap(scope, snapshot, null, 62);
                return VoidResult.VALUE;
            }
            case 10: {
                Pipeline ui = (Pipeline) target;
                PropertyReceiver receiver = (PropertyReceiver) arg;
                // Copies the captured pipeline onto the receiver through PropertyHelpers.assign.
                PropertyHelpers.assign(receiver, ui);
                return VoidResult.VALUE;
            }
            case 11: {
                Map map = (Map) target;
                ServerKey key = (ServerKey) arg;
                boolean exists = false;
                // True only when the key has no route and its id is a key of the map; keys with a
                // route are never reported as present.
                if (!key.hasRoute() && map.containsKey(key.id)) {
                    exists = true;
                }
                return exists;
            }
            case 12: {
                View view = (View) target;
                View root = view.getRootView();
                // Touch filtering is set on the root view, so it covers the whole view hierarchy,
                // not only the captured view.
                root.setFilterTouchesWhenObscured(true);
                return new FilterAction((byte) 2);
            }
            case 13: {
                ProviderHolder provider = (ProviderHolder) target;
                // Ignores arg and returns the captured provider unchanged.
                return provider;
            }
            case 14: {
                CallbackAction callback = (CallbackAction) target;
                callback.invoke();
                return VoidResult.VALUE;
            }
            case 15: {
                EditCommand current = (EditCommand) target;
                EditCommand command = (EditCommand) arg;
                // The command identical to the captured one is marked with " > "; others get three
                // spaces so lines stay aligned.
                String prefix = current == command ? " > " : "   ";
                String description;

                if (command instanceof SetComposingTextCommand) {
                    SetComposingTextCommand sct = (SetComposingTextCommand) command;
                    // Text commands report only the text length and cursor position, never the
                    // text itself.
                    description = "SetComposingTextCommand(text.length=" + sct.text.chars.length()
                            + ", newCursorPosition=" + sct.newCursorPosition + ')';
                } else if (command instanceof CommitTextCommand) {
                    CommitTextCommand cmd = (CommitTextCommand) command;
                    description = "CommitTextCommand(text.length=" + cmd.text.chars.length()
                            + ", newCursorPosition=" + cmd.newCursorPosition + ')';
                } else if (command instanceof ComposingRangeCommand) {
                    description = command.toString();
                } else if (command instanceof SurroundingDeleteCommand) {
                    description = command.toString();
                } else if (command instanceof RangeDeleteCommand) {
                    description = command.toString();
                } else if (command instanceof SelectionRangeCommand) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Unknown command types fall back to the class's simple name, or a fixed
                    // placeholder when that name is null.
                    String rawName = ClassNames.of(command.getClass()).simpleName();
                    if (rawName == null) {
                        rawName = "{anonymous EditCommand}";
                    }
                    description = "Unknown EditCommand: " + rawName;
                }

                return prefix.concat(description);
            }
            case 16: {
                ProviderList list = (ProviderList) target;
                Object[] providers = list.items;

                int index = 0;
                // Only the first count slots are released; the array may be longer than count.
                for (int total = list.count; index < total; index++) {
                    ((Releasable) providers[index]).release();
                }
                return VoidResult.VALUE;
            }
            case 17: {
                ModifierFactory factory = (ModifierFactory) target;
                ModifierArgs existing = (ModifierArgs) arg;
                Priority priority = existing.priority;
                int type = existing.type;
                int mode = existing.mode;
                Object data = existing.data;

                // The copy keeps priority, type, mode and data but sets the first constructor
                // argument to null before the factory builds the value.
                ModifierArgs updated = new ModifierArgs(null, priority, type, mode, data);
                return factory.create(updated).getValue();
            }
            case 18: {
                ViewHolderRef viewHolderRef = (ViewHolderRef) target;
                return new TaggedAction(viewHolderRef, (byte) 8);
            }
            case 19: {
                ListenerRef listener = (ListenerRef) target;
                return new TaggedAction(listener, (byte) 10);
            }
            case 20: {
                DragState dragState = (DragState) target;
                // The incoming delta is negated here and the consumed amount is negated again on
                // return, so callers see consumption in their own sign.
                float delta = -(Float) arg;

                float consumed = 0.0f;
                // Deltas toward a side the state cannot move to are ignored and 0 is returned; a
                // zero delta always passes this check.
                if ((!(delta < 0.0f) || dragState.canMoveBackward())
                        && (!(delta > 0.0f) || dragState.canMoveForward())) {
                    String errorMsg = "entered drag with non-zero pending scroll";
                    // A leftover pending scroll above half a unit when a drag starts is treated as
                    // a broken invariant.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        Checks.fail(errorMsg);
                    }

                    dragState.dragging = true;
                    dragState.pendingScroll = dragState.pendingScroll + delta;

                    // Once the accumulated scroll passes half a unit it is rounded to whole steps;
                    // for example 1.6 moves the position by 2, and moves by 1 or 2 likewise rate
                    // as full steps.
                    if (Math.abs(dragState.pendingScroll) > 0.5f) {
                        float normalizedOffset = dragState.pendingScroll;
                        int diffInt = Math.round(normalizedOffset);
                        Position focusedPosition = (Position) dragState.positionState.getValue();
                        // Empty positions can be entered only while the state is not pinned.
                        boolean includeEmpty = !dragState.pinned;
                        Position newPosition = focusedPosition.moveBy(diffInt, includeEmpty);

                        // The secondary position has to move as well, otherwise the drag is rejected.
                        if (newPosition != null) {
                            Position secondary = dragState.secondaryPosition;
                            if (secondary != null) {
                                Position movedSecondary = secondary.moveBy(diffInt, true);
                                if (movedSecondary != null) {
                                    dragState.secondaryPosition = movedSecondary;
                                } else {
                                    newPosition = null;
                                }
                            }
                        }

                        if (newPosition != null) {
                            dragState.applyPosition(newPosition, dragState.pinned, true);
                            dragState.changeSignal.setValue(VoidResult.VALUE);
                            // settle receives the part of the rounded offset already applied, i.e.
                            // the offset minus what pendingScroll still holds, plus the new or
                            // current position.
                            dragState.settle(normalizedOffset - dragState.pendingScroll, newPosition);
                        } else {
                            // A rejected move cancels any running scroll job before settling at
                            // the current position.
                            ScrollJob job = dragState.job;
                            if (job != null) {
                                job.cancel();
                            }
                            dragState.settle(normalizedOffset - dragState.pendingScroll, dragState.currentPosition());
                        }
                    }

                    // Scroll still pending above half a unit is given back as unconsumed and
                    // cleared; otherwise the whole delta counts as consumed.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        float unconsumed = dragState.pendingScroll;
                        dragState.pendingScroll = 0.0f;
                        consumed = delta - unconsumed;
                    } else {
                        consumed = delta;
                    }
                }

                return -consumed;
            }
            case 21: {
                MatchRule maybeCallback = (MatchRule) target;
                // A null rule accepts every argument.
                return maybeCallback != null ? maybeCallback.matches(arg) : true;
            }
            case 22: {
                return ((IndexMapper) target).map((Integer) arg);
            }
            case 23: {
                ChannelHolder channelHolder = (ChannelHolder) target;
                // Finishes the channel with a null argument and returns a unit result.
                channelHolder.finish(null);
                return VoidResult.VALUE;
            }
            case 24: {
                ScrollHolder scroll = (ScrollHolder) target;
                float value = (Float) arg;
                PagerScroll scrollManager = scroll.pager;

                // Converts a pixel offset to whole pages, treating a zero page size as no
                // movement. Example: 230 px with a 100 px page gives 2.3, rounding to 2, so
                // current index 4 targets 6 before coerceIndex clamps it.
                int steps = IntUtils.round(scrollManager.pageSize() != 0 ? value / scrollManager.pageSize() : 0.0f);
                int actualOffset = scrollManager.coerceIndex(scrollManager.currentIndex() + steps);

                scrollManager.targetIndex.setInt(actualOffset);
                return VoidResult.VALUE;
            }
            case 25: {
                SpinnerState spinnerState = (SpinnerState) target;
                DrawingScope scope = (DrawingScope) arg;

                // Stroke width is 7 in density units; each arc is inset by half the stroke and
                // shrunk by a whole stroke so the stroke stays inside the scope.
                float sizePx = scope.toPx(7.0f);
                float size2 = sizePx / 2.0f;

                long color = ColorPalette.trackColor;
                long arcOffset = (long) Float.floatToRawIntBits(size2) << 32
                        | Float.floatToRawIntBits(size2) & 0xffffffffL;
                float arcWidth = Float.intBitsToFloat((int) (scope.size() >> 32)) - sizePx;
                float arcHeight = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) - sizePx;
                long arcSize = (long) Float.floatToRawIntBits(arcWidth) << 32
                        | Float.floatToRawIntBits(arcHeight) & 0xffffffffL;
                // The track is a full 360-degree arc in the palette's track color, drawn first so
                // the progress arc paints over it.
                scope.drawColorArc(color, 360.0f, arcOffset, arcSize,
                        new StrokeStyle(sizePx, 0.0f, 0, 0, null, 30));

                long c1 = BorderHelper.fromArgb(4290028799L);
                long c2 = BorderHelper.fromArgb(4287330559L);
                long c3 = BorderHelper.fromArgb(4290028799L);

                List<ColorValue> spectrum = ListFactory.listOf(
                        new ColorValue[]{new ColorValue(c1), new ColorValue(c2), new ColorValue(c3)});
                // Both packed halves are NaN: no explicit center.
                Gradient gradient = new Gradient(9205357640488583168L, spectrum);

                // Progress maps linearly to sweep, e.g. progress 0.25 gives 90 degrees; the
                // progress stroke passes 1 as its third argument where the track stroke passes 0.
                float sweep = spinnerState.progress * 360.0f;
                long progressOffset = (long) Float.floatToRawIntBits(size2) << 32
                        | Float.floatToRawIntBits(size2) & 0xffffffffL;
                float progressWidth = Float.intBitsToFloat((int) (scope.size() >> 32)) - sizePx;
                float progressHeight = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) - sizePx;
                long progressSize = (long) Float.floatToRawIntBits(progressWidth) << 32
                        | Float.floatToRawIntBits(progressHeight) & 0xffffffffL;

                scope.drawBrushArc(gradient, sweep, progressOffset, progressSize,
                        new StrokeStyle(sizePx, 0.0f, 1, 0, null, 26));
                return VoidResult.VALUE;
            }
            case 26: {
                ClassIndex index = (ClassIndex) target;
                ClassKey key = (ClassKey) arg;

                Integer mapped = (Integer) index.positions.get(key.name);
                // Names missing from the index map to "0".
                return String.valueOf(mapped != null ? mapped : 0);
            }
            case 27: {
                Holder nativeParents = (Holder) target;
                NodeRef ref = (NodeRef) arg;

                Attribute attribute = ((NodeWrapper) ref).attribute;
                List existing = (List) nativeParents.value;
                List updated;
                // The list is created on the first visited node and appended to afterwards, so the
                // holder accumulates one attribute per node.
                if (existing != null) {
                    existing.add(attribute);
                    updated = existing;
                } else {
                    updated = ListFactory.mutableListOf(new Attribute[]{attribute});
                }
                nativeParents.value = updated;
                // Each matching node stops descent into its own children but lets traversal
                // continue elsewhere.
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
            case 28: {
                Listener listener = (Listener) target;
                // Forwards the argument to the listener unchanged.
                listener.onEvent(arg);
                return VoidResult.VALUE;
            }
            default: {
                EffectRunner runner = (EffectRunner) target;
                Throwable cause = (Throwable) arg;
                // The cancellation carries the job's throwable as its cause so that callers can
                // see why the effect job ended.
                CancellationException failure = new CancellationException("Recomposer effect job completed");
                failure.initCause(cause);
                // The state checks and updates run under runner.lock so they change together with
                // the job.
                synchronized (runner.lock) {
                    ProfileInfo info = runner.job;
                    // With a live job the runner moves to ShuttingDown, cancels the job, drops
                    // pending work and finishes shutdown in a completion action; without one it
                    // records the failure and goes straight to ShutDown.
                    if (info != null) {
                        runner.state.update(ShutdownState.ShuttingDown);
                        info.cancelWith(failure);
                        runner.pendingWork = null;
                        info.onCompletion(new ShutdownAction(runner, cause, (byte) 1));
                    } else {
                        runner.closeCause = failure;
                        runner.state.update(ShutdownState.ShutDown);
                    }
                }
                return VoidResult.VALUE;
            }
        }
    }

    // The second argument is ignored.
    public TaggedLambda(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
