/*
 * Performs one of several pipeline-reset actions, chosen by a kind byte fixed at construction,
 * with the target cast to the type that kind expects. Kinds 0 to 3 rebuild a preview, video,
 * metering attachment or settings use case, and any other kind forwards the call to every task in
 * a TaskGroup. A target that does not match its kind fails with ClassCastException at dispatch
 * time. The two parameters are only used in the group case, where they are passed on unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class TaskDispatcher3 implements Task {
    public final byte kind;
    public final Object target;

    public TaskDispatcher3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void dispatch(CaptureSessionConfig captureSessionConfig, TaskContext taskContext) {
        switch (this.kind) {
            case 0:
                PreviewUseCase previewUseCase = (PreviewUseCase) this.target;
                // Only a use case that has a camera is rebuilt; otherwise the call does nothing.
                if (previewUseCase.getCamera() != null) {
                    ThreadGuard.checkMainThread();
                    Resource resource = previewUseCase.resource;
                    // The old resource and processor are released before the new pipeline is
                    // built, and their fields are cleared so a later reset does not release them a
                    // second time.
                    if (resource != null) {
                        resource.close();
                        previewUseCase.resource = null;
                    }
                    Processor processor = previewUseCase.processor;
                    if (processor != null) {
                        processor.release();
                        previewUseCase.processor = null;
                    }
                    previewUseCase.surfaceEffect.reset();
                    previewUseCase.clearPipeline();
                    // The new builder is kept on the use case, and its built config becomes the
                    // only entry of an unmodifiable list; requireNonNull throws
                    // NullPointerException if build returned null.
                    Object sessionConfig = (previewUseCase.sessionConfigBuilder = previewUseCase.createPipeline((SurfaceConfig) previewUseCase.currentConfig, previewUseCase.attachedSize)).build();
                    ArrayList arrayList = new ArrayList(1);
                    Objects.requireNonNull(sessionConfig);
                    arrayList.add(sessionConfig);
                    previewUseCase.updateSessionConfigs(Collections.unmodifiableList(arrayList));
                    previewUseCase.notifyReset();
                    return;
                }
                return;
            case 1:
                VideoUseCase videoUseCase = (VideoUseCase) this.target;
                if (videoUseCase.getCamera() != null) {
                    Recorder recorder = videoUseCase.recorder;
                    // getClass here only forces a NullPointerException if the recorder is null.
                    recorder.getClass();
                    ThreadGuard.checkMainThread();
                    // The recorder's resetting flag stays true from before resetPipeline until
                    // after notifyReset, and refresh runs only once the flag is cleared again.
                    recorder.resetting = true;
                    videoUseCase.resetPipeline(true);
                    String cameraId = videoUseCase.getCameraId();
                    StreamSpec streamSpec = (StreamSpec) videoUseCase.currentConfig;
                    Size size = videoUseCase.attachedSize;
                    Object sessionConfig2 = (videoUseCase.sessionConfigBuilder = videoUseCase.createPipeline(cameraId, streamSpec, size)).build();
                    ArrayList arrayList2 = new ArrayList(1);
                    Objects.requireNonNull(sessionConfig2);
                    arrayList2.add(sessionConfig2);
                    videoUseCase.updateSessionConfigs(Collections.unmodifiableList(arrayList2));
                    videoUseCase.notifyReset();
                    Recorder recorder2 = videoUseCase.recorder;
                    recorder2.getClass();
                    ThreadGuard.checkMainThread();
                    recorder2.resetting = false;
                    recorder2.refresh();
                    return;
                }
                return;
            case 2:
                Attachment attachment = (Attachment) this.target;
                attachment.sessionConfig = attachment.buildSessionConfig();
                MeteringTask meteringTask = (MeteringTask) attachment.listener;
                if (meteringTask != null) {
                    CameraController cameraController = meteringTask.controller;
                    try {
                        // Blocks the calling thread on the future until the attached check
                        // finishes; a false answer or a failed wait ends the dispatch without
                        // reconfiguring.
                        if (!((Boolean) EnumEntriesFactory.toFuture(new MeteringTask(cameraController, (byte) 1)).future.get()).booleanValue()) {
                            return;
                        }
                    } catch (InterruptedException | ExecutionException e) {
                        Diagnostics.warn("Unable to check if MeteringRepeating is attached.", e);
                        return;
                    }
                    Attachment attachment2 = cameraController.meteringSession;
                    CaptureSessionConfig captureSessionConfig2 = (CaptureSessionConfig) attachment2.sessionConfig;
                    Config config = (Config) attachment2.config;
                    String sessionId = CameraController.getSessionId(attachment2);
                    // Reconfiguration is handed to the controller's executor and limited to the
                    // METERING_REPEATING use case, using the config and session id read from the
                    // metering session.
                    cameraController.executor.execute(new ConfigureTask(cameraController, sessionId, captureSessionConfig2, config, null, Collections.singletonList(UseCaseType.METERING_REPEATING), (byte) 2));
                    return;
                }
                return;
            case 3:
                Settings2 settings2 = (Settings2) this.target;
                if (settings2.getCamera() != null) {
                    // Rebuilds from the current config and attached size before notifying the
                    // reset, under the same has-camera condition as the other use cases.
                    settings2.rebuildPipeline((Settings2Config) settings2.currentConfig, settings2.attachedSize);
                    settings2.notifyReset();
                    return;
                }
                return;
            default:
                ArrayList tasks = ((TaskGroup) this.target).tasks;
                // The size is read once, so tasks added to the group during the loop are not
                // dispatched in this pass.
                int count = tasks.size();
                for (int i = 0; i < count; i++) {
                    ((Task) tasks.get(i)).dispatch(captureSessionConfig, taskContext);
                }
                return;
        }
    }
}
