/*
 * Checks that the main activity's view model runs its latency and status jobs only between start
 * and stop. After setup both jobs are active. Stopping sets both fields to null and cancels the
 * old jobs, and starting again creates a new, active latency job.
 */
package com.belvetec.ang.colitu.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlinx.coroutines.Job;
import unnamed.ComposeCoroutine;

@RunWith(RobolectricTestRunner.class)
public class MainActivityLifecycleTest {
    @Test
    public void viewModelLoopsRunOnlyWhileStarted() {
        ActivityController<ColituMainActivity> controller = Robolectric.buildActivity(ColituMainActivity.class).setup();
        ComposeCoroutine viewModel = controller.get().getViewModel();
        // The jobs are kept in locals so they can still be checked after stop clears the fields.
        Job latency = viewModel.latencyJob;
        Job status = viewModel.statusJob;
        assertTrue(latency.isActive() && status.isActive());

        controller.pause().stop();

        assertNull(viewModel.latencyJob);
        assertNull(viewModel.statusJob);
        assertTrue(latency.isCancelled() && status.isCancelled());

        controller.start();
        assertNotNull(viewModel.latencyJob);
        assertTrue(viewModel.latencyJob.isActive());
        // Runs the lifecycle through to destroy, so the restarted activity is torn down.
        controller.pause().stop().destroy();
    }
}
