/*
 * Handles a stream error by resetting the endpoint with REFUSED_STREAM and no further detail.
 */
package unnamed;

public final class RefusedStreamHandler extends StreamAction {
    @Override
    public final void handleError(StreamEndpoint streamVar) {
        streamVar.reset(StreamErrorCode.REFUSED_STREAM, null);
    }
}
