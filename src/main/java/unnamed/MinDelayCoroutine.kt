/*
 * Three private suspend helpers: sending a buffer and then a flow over it, pacing the passport
 * piece's display before its callback, and calling an optional navigator before a handler.
 */
package unnamed

import android.content.Context

private suspend fun sendSessions(tree: TreeBuilder, sender: SessionSender) {
   tree.prepare()
   val buffer = SessionBuffer()
   val flow = SessionFlow(buffer)
   sender.send(buffer)
   sender.send(flow)
}

private suspend fun showPassportPiece(context: Context, callback: Callback, piece: PieceContent) {
   PieceUtils.markPiece(context, "passport_piece")
   val start = System.currentTimeMillis()
   StampCard.runIfEnabled(SuspendBlock(piece, null, 6))
   // Wait out the rest of 2300 ms from the start, but never less than 500 ms
   val elapsed = System.currentTimeMillis() - start
   var remaining = 2300L - elapsed
   // A 400 ms block leaves 1900 ms to wait; a 2000 ms block leaves 300, raised to 500.
   if (remaining < 500L) {
      remaining = 500L
   }
   PieceUtils.pause(remaining)
   callback.onDone()
}

private suspend fun runWithNavigator(viewModel: PassportViewModel, target: ActionModeTarget, dpValue: DpValue) {
   val navigator = viewModel.navigator
   if (navigator != null) {
      navigator()
   }
   target.handle(dpValue)
}
