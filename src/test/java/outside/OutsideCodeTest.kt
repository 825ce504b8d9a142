package outside

import ads.AdCallbackDispatcher
import ads.NativeAdTask
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Transaction
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.sdk.controller.v
import com.ironsource.th
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.vanpra.composematerialdialogs.datetime.date.a_2
import files.FileTreeUtil
import io.reactivex.Flowable
import io.reactivex.internal.operators.flowable.FlowableScanSeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import transport.CriticalTask
import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import java.time.LocalTime
import java.util.concurrent.Callable

@RunWith(AndroidJUnit4::class)
class OutsideCodeTest {
    @Test
    fun scanWithSeedRunsTheProjectsOperator() {
        // The protocol is "file" only when the class was loaded from a directory on the class path
        // rather than from a jar, so the project's copy of the operator is the one under test.
        assertEquals("file", FlowableScanSeed::class.java.getResource("FlowableScanSeed.class")!!.protocol)
        // The seed comes first, followed by each running sum: 0, then 0+1=1, 1+2=3 and 3+3=6.
        Flowable.just(1, 2, 3).scan(0) { a, b -> a + b }.test().assertResult(0, 1, 3, 6)
        // A seed supplier that returns null ends the stream with a NullPointerException before
        // even the seed is emitted.
        Flowable.just(1).scanWith(Callable<Int?> { null }) { a, b -> a + b }.test()
            .assertNoValues().assertError(NullPointerException::class.java)
        // When the accumulator throws on the first item, the test expects no value at all (not
        // even the seed) and the IOException itself, unwrapped.
        Flowable.just(1, 2).scan(0) { _, _ -> throw IOException("boom") }.test()
            .assertNoValues().assertError(IOException::class.java)
    }

    @Test
    fun timeShiftsWrapAndAutofillFlag() {
        // o moves 03:00 to 15:00, and z moves 15:00 back to 03:00.
        assertEquals(LocalTime.of(15, 0), a_2.o(LocalTime.of(3, 0)))
        assertEquals(LocalTime.of(3, 0), a_2.z(LocalTime.of(15, 0)))
        val view = View(ApplicationProvider.getApplicationContext())
        // s is expected to mark the view as important for autofill.
        a_2.s(view)
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, view.importantForAutofill)
    }

    @Test
    fun fileTreeHelpers() {
        // relativePath joins the parts into a relative path, and parentPath builds the same path
        // with ".." in front.
        assertEquals(Paths.get("a", "b"), FileTreeUtil.relativePath(arrayOf("a", "b")))
        assertEquals(Paths.get("..", "a", "b"), FileTreeUtil.parentPath(arrayOf("a", "b")))
        assertEquals("x", FileTreeUtil.fileSystemException("x").file)
        // A null callback gives null.
        assertNull(FileTreeUtil.asAutofillCallback(null))
        val root = Files.createTempDirectory("tree")
        Files.createDirectories(root.resolve("sub/deeper"))
        val seen = mutableListOf<Path>()
        // The tree holds only the directories sub and sub/deeper, with no files.
        FileTreeUtil.walkFileTree(root, emptySet<Any>(), object : SimpleFileVisitor<Path>() {
            override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
                seen.add(root.relativize(file))
                return FileVisitResult.CONTINUE
            }
        })
        // Only "sub" is expected: the directory itself reaches visitFile and sub/deeper is never
        // reported, so the walk goes just one level below root.
        assertEquals(listOf(Paths.get("sub")), seen)
        val thrown = IOException("checked")
        // A checked IOException thrown by the visitor must come out of walkFileTree as the same
        // object, not wrapped.
        val caught = runCatching {
            FileTreeUtil.walkFileTree(root, emptySet<Any>(), object : SimpleFileVisitor<Path>() {
                override fun preVisitDirectory(dir: Path, attrs: BasicFileAttributes): FileVisitResult = throw thrown
            })
        }.exceptionOrNull()
        assertSame(thrown, caught)
    }

    @Test
    fun adCallbacksReachTheirMembers() {
        val events = mutableListOf<String>()
        val nativeAd = LevelPlayNativeAd(object : LevelPlayNativeAd.Listener {
            override fun onAdLoadFailed(nativeAd: LevelPlayNativeAd, error: IronSourceError) { events += "failed ${error.errorCode}" }
            override fun onAdLoaded(nativeAd: LevelPlayNativeAd, adInfo: AdInfo) { events += "loaded ${adInfo.adUnit}" }
            override fun onAdImpression(nativeAd: LevelPlayNativeAd, adInfo: AdInfo) { events += "impression ${adInfo.adUnit}" }
        })
        val tokens = IUnityAdsTokenListener { events += "token $it" }
        val show = ShowOperationState("video", object : IUnityAdsShowListener {
            override fun onUnityAdsShowFailure(placementId: String, message: String) { events += "show failed $message" }
            override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState) { events += "shown $state" }
        })
        val manager = BiddingBaseManager(tokens)
        val signals = BiddingSignals("rv", "int")
        val launcher = th()
        val activity = Robolectric.buildActivity(TestSuiteActivity::class.java).setup().get()
        // Each entry pairs a type code with a target and an argument for AdCallbackDispatcher.
        // Types 0, 1, 3, 4, 6 and 7 add one event each, in this order. Types 2, 5 and 9 add none
        // and are checked through fields further down.
        listOf(
            0 to (nativeAd to IronSourceError(7, "none")), 1 to (v { events += "message $it" } to "hello"),
            2 to (launcher to activity), 3 to (tokens to "t3"), 4 to (manager to "t4"), 5 to (manager to signals),
            6 to (show to UnityAds.UnityAdsShowCompletionState.COMPLETED), 7 to (show to "no fill"), 9 to (42 to "bought")
        ).forEach { (type, pair) -> AdCallbackDispatcher(type, pair.first, pair.second).run() }
        // Code 0 reports the ad as loaded and code 1 reports an impression, so these two runs add
        // the last two events.
        NativeAdTask(nativeAd, AdInfo("banner"), 0).run()
        NativeAdTask(nativeAd, AdInfo("banner"), 1).run()
        assertEquals(listOf("failed 7", "message hello", "token t3", "token t4", "shown COMPLETED", "show failed no fill",
            "loaded banner", "impression banner"), events)
        // Type 2 hands the activity to the launcher.
        assertSame(activity, launcher.activity)
        // Type 5 stores the signals in the manager.
        assertSame(signals, manager.signals)
        // Type 9 records the answer "bought" under request id 42.
        assertEquals("bought", Store.answers[42])
        // Code 0 is expected to finish the test-suite activity.
        testsuite.TestSuiteTask(activity, 0).run()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun criticalTaskRunsTransactionsAndSchedulesEvents() {
        val firestore = FirebaseFirestore()
        val function = Transaction.Function { transaction -> transaction.set("a/b", 1); "done" }
        val core = com.google.firebase.firestore.core.Transaction()
        // The executor runs each task on the calling thread, so the future is already complete
        // when get() is called below.
        val result = CriticalTask(firestore, java.util.concurrent.Executor { it.run() }, function).apply(core)
        assertEquals("done", (result as java.util.concurrent.CompletableFuture<*>).get())
        // The function's set call must land in the core transaction's writes.
        assertEquals(mapOf("a/b" to 1), core.writes)
        val scheduler = DefaultScheduler()
        val context = TransportContext("cct")
        val event = EventInternal("crash")
        // Run with a scheduler instead, execute returns null. The event is persisted once with its
        // context, and that context is scheduled once.
        assertNull(CriticalTask(scheduler, context, event).execute())
        assertEquals(listOf(context to event), scheduler.persisted.map { it.key to it.value })
        assertEquals(listOf(context), scheduler.scheduled)
    }
}
