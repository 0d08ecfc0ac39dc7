/*
 * Pulls elements from an EventChannel one at a time, with hasNext2 fetching an element and next
 * handing it out. The state field carries the result between these two calls, so they must
 * alternate. hasNext2 claims receive cells by index within segments and returns at once when an
 * element or closure is found. Otherwise it suspends the caller through a cancellable
 * continuation, which is stored so that onSelect can forward the waiting cell to it. The
 * continuation is later resumed with true, false or the close cause.
 */
package unnamed;

public final class ChannelIterator implements OnIndexedListener {
    public final EventChannel channel;
    /**
     * Holds UNINITIALIZED, CLOSED, or the element that hasNext2 fetched and next has not yet
     * taken.
     */
    public Object state;
    /**
     * Set only while hasNext2 is on its suspending path, so onSelect can reach it; cleared once an
     * outcome is settled.
     */
    public SuspendedContinuation continuation;

    public ChannelIterator(EventChannel channel) {
        this.channel = channel;
        this.state = ChannelSymbols.UNINITIALIZED;
    }

    @Override
    public final void onSelect(ScrollTarget n, int index) {
        // With no continuation pending, this call does nothing.
        SuspendedContinuation cont = this.continuation;
        if (cont != null) {
            cont.onSelect(n, index);
        }
    }

    public final Object hasNext2(Continuation2 frame) {
        Object receiveResult2;
        // Only these two states trigger a fetch; a stored element means an earlier call already
        // found one, so true is returned without touching the channel.
        if (this.state == ChannelSymbols.UNINITIALIZED || this.state == ChannelSymbols.CLOSED) {
            Segment currentSegment = (Segment) EventChannel.RECEIVE_SEGMENT_UPDATER.get(this.channel);
            while (true) {
                // On closure, a cause is thrown, otherwise false is returned; either way state
                // becomes CLOSED so that next throws the receive exception.
                if (this.channel.isClosedForReceive()) {
                    this.state = ChannelSymbols.CLOSED;
                    Throwable closeCause = this.channel.getCloseCause();
                    if (closeCause != null) {
                        throw rethrowUnchecked(closeCause);
                    }
                    receiveResult2 = Boolean.FALSE;
                    break;
                }
                // Claims the next receive index; the quotient picks the segment and the remainder
                // the cell, so with a segment size of 32, index 70 is segment 2, cell 6.
                long andIncrement = EventChannel.RECEIVE_INDEX_UPDATER.getAndIncrement(this.channel);
                long i2 = ChannelSymbols.SEGMENT_SIZE;
                long j = andIncrement / i2;
                int i = (int) (andIncrement % i2);
                if (currentSegment.id != j) {
                    Segment currentSegment2 = this.channel.findSegment(j, currentSegment);
                    // A null segment sends the loop back to check for closure and claim a fresh
                    // index.
                    if (currentSegment2 != null) {
                        currentSegment = currentSegment2;
                    } else {
                        continue;
                    }
                }
                Object updateCellReceive = this.channel.updateCellReceive(currentSegment, i, andIncrement, null);
                // No waiter is passed on this attempt, so the cell cannot park this receiver, and
                // that outcome is an error.
                if (updateCellReceive == ChannelSymbols.SUSPENDED) {
                    SwitchHelper.throwIllegalState("unreachable");
                    return null;
                } else {
                    // For a skipped cell, the segment is released only when the index is below the
                    // send index, and then the next index is tried.
                    if (updateCellReceive == ChannelSymbols.SKIP) {
                        if (andIncrement < this.channel.getSendIndex()) {
                            currentSegment.release();
                        }
                    } else {
                        // Nothing is ready, so the caller's frame is turned into a cancellable
                        // continuation and the receive suspends.
                        if (updateCellReceive == ChannelSymbols.RETRY) {
                            SuspendedContinuation cancellable = PassportComposeUtils.claimCompletion(ResultKt.intercepted(frame));
                            receive:
                            try {
                                // Stored before the retry so that onSelect, called when the cell
                                // accepts this iterator as waiter, can forward to it.
                                this.continuation = cancellable;
                                // Retries the same cell, this time with this iterator offered as
                                // the waiter.
                                Object updateCellReceive2 = this.channel.updateCellReceive(currentSegment, i, andIncrement, this);
                                if (updateCellReceive2 == ChannelSymbols.SUSPENDED) {
                                    onSelect(currentSegment, i);
                                } else {
                                    if (updateCellReceive2 == ChannelSymbols.SKIP) {
                                        if (andIncrement < this.channel.getSendIndex()) {
                                            currentSegment.release();
                                        }
                                        Segment currentSegment3 = (Segment) EventChannel.RECEIVE_SEGMENT_UPDATER.get(this.channel);
                                        // Mirrors the outer loop, but every outcome must resume or
                                        // register the continuation instead of returning directly.
                                        while (true) {
                                            if (this.channel.isClosedForReceive()) {
                                                // Closure resumes the waiter with false or with a
                                                // failure carrying the cause, then leaves the
                                                // labelled block so that true is never sent.
                                                SuspendedContinuation cancellable2 = this.continuation;
                                                this.continuation = null;
                                                this.state = ChannelSymbols.CLOSED;
                                                Throwable closeCause2 = this.channel.getCloseCause();
                                                if (closeCause2 == null) {
                                                    cancellable2.resumeWith(Boolean.FALSE);
                                                    break receive;
                                                } else {
                                                    cancellable2.resumeWith(new FailureResult(closeCause2));
                                                    break receive;
                                                }
                                            } else {
                                                long andIncrement2 = EventChannel.RECEIVE_INDEX_UPDATER.getAndIncrement(this.channel);
                                                long i3 = ChannelSymbols.SEGMENT_SIZE;
                                                long j2 = andIncrement2 / i3;
                                                int i4 = (int) (andIncrement2 % i3);
                                                if (currentSegment3.id != j2) {
                                                    Segment currentSegment4 = this.channel.findSegment(j2, currentSegment3);
                                                    if (currentSegment4 != null) {
                                                        currentSegment3 = currentSegment4;
                                                    } else {
                                                        continue;
                                                    }
                                                }
                                                Object updateCellReceive3 = this.channel.updateCellReceive(currentSegment3, i4, andIncrement2, this);
                                                if (updateCellReceive3 == ChannelSymbols.SUSPENDED) {
                                                    onSelect(currentSegment3, i4);
                                                    break receive;
                                                } else if (updateCellReceive3 == ChannelSymbols.SKIP) {
                                                    if (andIncrement2 < this.channel.getSendIndex()) {
                                                        currentSegment3.release();
                                                    }
                                                } else if (updateCellReceive3 == ChannelSymbols.RETRY) {
                                                    // A waiter was supplied here, so a retry answer
                                                    // breaks the expected protocol.
                                                    throw new IllegalStateException("unexpected");
                                                } else {
                                                    currentSegment3.release();
                                                    this.state = updateCellReceive3;
                                                    this.continuation = null;
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        currentSegment.release();
                                        this.state = updateCellReceive2;
                                        this.continuation = null;
                                    }

                                    // Reached once an element is stored, either on the retry or
                                    // from the inner loop; the caller resumes with true and
                                    // collects the element with next.
                                    cancellable.resume(Boolean.TRUE, null);
                                }
                            } catch (Throwable th) {
                                // Any failure on this path cancels the continuation before
                                // rethrowing, so it is not left pending.
                                cancellable.cancel();
                                throw th;
                            }
                            // The caller's frame receives whatever result the continuation
                            // reports.
                            return cancellable.getResult();
                        } else {
                            // An element was available at once, so it is stored for next and true
                            // is returned without suspending.
                            currentSegment.release();
                            this.state = updateCellReceive;
                            receiveResult2 = Boolean.TRUE;
                            break;
                        }
                    }
                }
            }
        } else {
            receiveResult2 = Boolean.TRUE;
        }

        return receiveResult2;
    }

    /**
     * Must follow a hasNext2 call; resetting state means each element is handed out once, so a
     * second next without hasNext2 throws.
     */
    public final Object next() {
        Object lastReceivedLocal = this.state;
        if (lastReceivedLocal == ChannelSymbols.UNINITIALIZED) {
            SwitchHelper.throwIllegalState("`hasNext()` has not been invoked");
            return null;
        }
        this.state = ChannelSymbols.UNINITIALIZED;
        // CLOSED means hasNext2 found the channel closed, so the channel's receive exception is
        // thrown instead of returning a value.
        if (lastReceivedLocal != ChannelSymbols.CLOSED) {
            return lastReceivedLocal;
        }
        Throwable receiveException = this.channel.getReceiveException();
        throw rethrowUnchecked(receiveException);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
