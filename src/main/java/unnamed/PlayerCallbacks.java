/*
 * Handles drags that move a text cursor on the SelectionHost. onStart fixes an anchor offset from
 * the layout and resets the accumulated drag. Each onDrag adds its delta and collapses the
 * selection to a cursor at anchor plus drag, notifying the host only when that cursor differs from
 * the field's selection. onStop and onReset clear the pointer icon and the selection.
 */
package unnamed;

public final class PlayerCallbacks implements DragObserver {
    public final SelectionHost owner;

    public PlayerCallbacks(SelectionHost host) {
        this.owner = host;
    }

    @Override
    public final void onStart(long startPosition, Diagnostics analytics) {
        SelectionHost host = this.owner;
        // The anchor comes from the host's current offset, looked up in the layout, and only when
        // a layout exists.
        long position = OffsetConversions.getOffset(host.currentOffset(true));
        TextLayoutState layout = host.layoutResult;
        if (layout != null) {
            LayoutResult text = layout.getLayout();
            if (text != null) {
                host.anchorOffset = text.offsetForTime(position);
                host.updateSelection(new LongMath(host.anchorOffset));
                // Zeroing the drag makes later onDrag calls measure from this anchor.
                host.dragOffset = 0L;
                host.setPointerIcon(SelectionHandle.Cursor);
                host.setFocused(false);
            }
        }
    }

    @Override
    public final void onStop() {
        SelectionHost host = this.owner;
        host.setPointerIcon(null);
        host.updateSelection(null);
    }

    @Override
    public final void onReset() {
        SelectionHost host = this.owner;
        host.setPointerIcon(null);
        host.updateSelection(null);
    }

    @Override
    public final void onHold() {
    }

    @Override
    public final void onDrag(long delta) {
        SelectionHost host = this.owner;
        // Deltas accumulate, so the position is always the anchor plus the total drag so far.
        host.dragOffset = LongMath.add(host.dragOffset, delta);
        TextLayoutState layout = host.layoutResult;
        if (layout != null) {
            LayoutResult text = layout.getLayout();
            if (text != null) {
                long current = LongMath.add(host.anchorOffset, host.dragOffset);
                host.updateSelection(new LongMath(current));

                // Collapse the selection to a cursor at the dragged position.
                int offset = host.mapper.toOffset(text.getPosition(host.getSelection().value, true));
                long cursorRange = BoundaryIterator.packRange(offset, offset);
                // Only a change from the field's current selection triggers haptics and a
                // callback, so repeated events over one offset fire once.
                if (!TextRange.contentEquals(cursorRange, host.getFieldValue().selection)) {
                    TextLayoutState layoutCheck = host.layoutResult;
                    if (layoutCheck == null || (Boolean) layoutCheck.enabled.getValue()) {
                        HapticHandler handler = host.hapticHandler;
                        if (handler != null) {
                            ((ViewHapticHandler) handler).performHapticFeedback(9);
                        }
                    }
                    host.selectionHandler.onSelectionChanged(SelectionHost.withRange(host.getFieldValue().text, cursorRange));
                    host.pendingRange = new TextRange(cursorRange);
                }
            }
        }
    }

    @Override
    public final void onCancel() {

    }
}
