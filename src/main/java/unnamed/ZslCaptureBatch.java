/*
 * Builds and submits a batch of camera capture requests once a TotalCaptureResult arrives: each
 * RequestEntry becomes a CaptureBuilder, may reuse a buffered zero-shutter-lag image and its flash
 * metadata, may get a new template or AE mode, and yields one completion future. All built
 * requests go to ZslState in one call, and the returned future wraps the per-request futures.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageWriter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class ZslCaptureBatch implements AsyncFunction {
    public final ZslController controller;
    /**
     * RequestEntry items, handled in list order; each yields one request and one future.
     */
    public final List requests;
    public final int templateId;

    public ZslCaptureBatch(ZslController zslController, List list, int i) {
        this.controller = zslController;
        this.requests = list;
        this.templateId = i;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
        ZslController controller = this.controller;
        controller.getClass();
        // Futures and built requests are added in matching order, so position i in both lists
        // refers to the same entry.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ZslState zslState = controller.zslState;
        for (Object entry : this.requests) {
            RequestEntry requestEntry = (RequestEntry) entry;
            CaptureBuilder captureBuilder = new CaptureBuilder(requestEntry);
            int i = requestEntry.templateType;
            FlashMetadata flashMetadata = null;
            // Only template 5 entries try to reuse a buffered image, and only while ZSL control is
            // neither disabled nor suspended.
            if (i == 5) {
                ZslControl zslControl = zslState.zslControl;
                if (!zslControl.disabled && !zslControl.suspended) {
                    ImageProxy imageProxy;
                    try {
                        RecentsStore recentsStore = zslControl.imageBuffer;
                        Object removed;
                        // removeLast takes the tail image under the store's lock and throws
                        // NoSuchElementException when the deque is empty.
                        synchronized (recentsStore.lock) {
                            removed = ((ArrayDeque) recentsStore.items).removeLast();
                        }
                        imageProxy = (ImageProxy) removed;
                    } catch (NoSuchElementException e) {
                        CallbackFutures.warn("ZslControlImpl", "dequeueImageFromBuffer no such element");
                        imageProxy = null;
                    }
                    // Hand the buffered image back to the writer before reusing its capture result.
                    boolean queued = false;
                    if (imageProxy != null) {
                        ZslControl writerControl = zslState.zslControl;
                        writerControl.getClass();
                        Image image = imageProxy.getImage();
                        ImageWriter imageWriter = writerControl.imageWriter;
                        // Both a writer and an image are needed; an IllegalStateException from
                        // queueInputImage is logged and counted as not queued.
                        if (imageWriter != null && image != null) {
                            try {
                                imageWriter.queueInputImage(image);
                                queued = true;
                            } catch (IllegalStateException e) {
                                CallbackFutures.warn("ZslControlImpl",
                                        "enqueueImageToImageWriter throws IllegalStateException = " + e.getMessage());
                                queued = false;
                            }
                        }
                    }
                    // An image that was taken from the buffer but not queued is closed here; a
                    // queued image is left open.
                    if (!queued && imageProxy != null) {
                        imageProxy.close();
                    }
                    // flashMetadata comes only from a queued image whose info is a
                    // FlashMetadataSource.
                    if (queued) {
                        Metadata imageInfo = imageProxy.getImageInfo();
                        if (imageInfo instanceof FlashMetadataSource) {
                            flashMetadata = ((FlashMetadataSource) imageInfo).metadata;
                        }
                    }
                }
            }
            if (flashMetadata != null) {
                captureBuilder.flashMetadata = flashMetadata;
            } else {
                // -1 keeps the entry's template. E.g. controller template 3 on a non-legacy device
                // gives 4 for every entry; otherwise entries with template -1 or 5 become 2, and
                // template 1 stays 1.
                int i2 = -1;
                if (controller.template == 3 && !controller.legacyDevice) {
                    i2 = 4;
                } else if (i == -1 || i == 5) {
                    i2 = 2;
                }
                if (i2 != -1) {
                    captureBuilder.templateType = i2;
                }
            }
            AeState aeState = controller.aeState;
            // CONTROL_AE_MODE 3 is added only when AE state is enabled and required and this
            // batch's templateId is 0.
            if (aeState.enabled && this.templateId == 0 && aeState.required) {
                ConfigBuilder configBuilder = new ConfigBuilder(0);
                configBuilder.setOption(CaptureRequest.CONTROL_AE_MODE, 3);
                captureBuilder.addOptions(configBuilder.build());
            }
            arrayList.add(CallbackFutures.getFuture(new SurfaceCompleter(controller, 0, captureBuilder)));
            arrayList2.add(captureBuilder.build());
        }
        // Submission waits until every entry is built, so the requests go out as one list in entry
        // order.
        zslState.submitRequests(arrayList2);
        // The futures list is copied before being handed, with true and the default executor, to
        // ExecutorHolder, which is returned as the batch's future.
        return new ExecutorHolder(new ArrayList(arrayList), true, CornerRadiusFactory.defaultExecutor());
    }
}
