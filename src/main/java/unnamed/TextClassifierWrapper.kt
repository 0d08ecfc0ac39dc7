/*
 * Caches the latest text classification and turns it into posted action runnables. classifyText
 * runs the platform classifier on a text and packed range, then stores the result under a suspend
 * lock, skipping the call when the cache already matches. deliverCachedResult reads that cache
 * without waiting. When text and range match, it posts runnables on the store's primary handler
 * around proceeding the block; otherwise it only proceeds the block.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier

class TextClassifierWrapper(
   private val scope: ScopeContext,
   private val context: Context,
   private val preferences: PreferencesStore,
   private val localeSettings: LocaleSettings?,
) : TextClassificationHandler {
   var classifier: TextClassifier? = null
   private val mutex = SuspendLock()
   private val cachedResult = StateCells.mutableOf(null)
   private val lock = Any()

   fun deliverCachedResult(store: DualStore, text: String, range: Long, block: ScopeBlock) {
      var classification: TextClassification? = null
      // tryLock means a classification in flight is never awaited: a busy lock counts as a cache
      // miss, and the block proceeds alone.
      if (mutex.tryLock()) {
         val cached = cachedResult.value as ClassifyResult?
         classification = if (cached != null && PackedRange.equal(range, cached.range) && text == cached.text) cached.classification else null
         mutex.unlock(null)
      }

      if (classification == null) {
         block.proceed(store)
         return
      }

      if (!classification.getActions().isEmpty()) {
         store.primary.post(ActionRunnable(lock, classification, 0))
      } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
         store.primary.post(ActionRunnable(lock, classification, -1))
      }

      block.proceed(store)
      val actionList = classification.getActions()

      // The first action was already posted above; the rest follow by index
      for (index in 0 until actionList.size) {
         val action: RemoteAction = actionList[index]
         if (index > 0) {
            store.primary.post(ActionRunnable(lock, classification, index))
         }
      }
   }

   suspend fun classifyText(text: CharSequence, range: Long, classifier: TextClassifier) {
      mutex.lock()

      try {
         val cached = cachedResult.value as ClassifyResult?
         // Nothing to do when the cached result already covers this text and range
         if (cached != null && PackedRange.equal(range, cached.range) && text == cached.text) {
            return
         }
      } finally {
         mutex.unlock(null)
      }

      val start = PackedRange.start(range)
      val end = PackedRange.end(range)
      val request = TextClassification.Request.Builder(text, start, end).setDefaultLocales(buildLocaleList()).build()
      // The lock is not held during this platform call, so deliverCachedResult's tryLock is not
      // blocked by it; if two callers classify at once, the later store wins.
      val classification = classifier.classifyText(request)
      mutex.lock()

      try {
         cachedResult.value = ClassifyResult(text, range, classification)
      } finally {
         mutex.unlock(null)
      }

   }

   public fun buildLocaleList(): LocaleList {
      if (localeSettings != null) {
         return LocaleList(*localeSettings.map { it.locale }.toTypedArray())
      } else {
         // Without locale settings, only the first locale of the current app settings is used.
         return LocaleList(AppSettings.current().locales[0].locale)
      }
   }
}
