/*
 * A one-argument callback whose behaviour is fixed at construction by kind, with the five captured
 * values recast to different types in each branch. Kind 0 stores a new text layout on the
 * selection manager and can refresh handle visibility. Kind 1 handles a tap at a packed position
 * by requesting focus, showing the keyboard, placing a cursor or delegating the tap to the
 * selection. Kind 2 sets two flags and forwards a navigation entry. Kind 3 reacts to a module
 * availability response by starting a QR scan, installing the module or reporting an error. Any
 * other kind refreshes a lazy value.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import java.util.ArrayList;

public final class CallbackAction extends LambdaBase implements SingleArgFunction {

    public final Object target;
    public final Object extra;
    public final boolean flag;
    public final Object state;
    public final Object offsetMapping;
    /**
     * Selects the branch in invoke: only 0 to 3 have their own branch, and every other value falls
     * to the default.
     */
    public final int kind;

    /**
     * Fixes kind 1. The focus handle becomes extra, and a true flag stops the tap from asking the
     * keyboard to show.
     */
    public CallbackAction(ProcessImeStickerTask manager, FocusHandle focusHandle, boolean flag, ProcessRemoteLottieStickerJob selection, OffsetMapping mapping) {
        super(1);
        this.kind = 1;
        this.target = manager;
        this.extra = focusHandle;
        this.flag = flag;
        this.state = selection;
        this.offsetMapping = mapping;
    }

    /**
     * Fixes kind 0. The text value becomes extra and is handed to SelectionSync.update only when
     * flag is true.
     */
    public CallbackAction(ProcessImeStickerTask manager, ProcessRemoteLottieStickerJob selection, OffsetMapping mapping, TextValue value, boolean flag) {
        super(1);
        this.kind = 0;
        this.target = manager;
        this.flag = flag;
        this.state = selection;
        this.extra = value;
        this.offsetMapping = mapping;
    }

    /**
     * Takes kind explicitly. Each field must hold the type that the chosen branch casts it to, or
     * invoke fails with a ClassCastException.
     */
    public CallbackAction(Object target, Object state, Object extra, boolean flag, Object offsetMapping, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.extra = extra;
        this.flag = flag;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object argument) {
        // Local copies of the fields and of the two selection types compared below. Every branch
        // except the default returns the shared unit instance.
        SelectionType cursor = SelectionType.Cursor;
        SelectionType selection = SelectionType.Selection;
        UnitResult unit = UnitResult.INSTANCE;
        Object offsetMapping = this.offsetMapping;
        Object extra = this.extra;
        boolean flag = this.flag;
        Object state = this.state;
        Object target = this.target;
        switch (kind) {
            case 0: {
                LayoutHandle handle = (LayoutHandle) argument;
                // The handle must be non-null. It is stored before the flag check, so the manager
                // holds the new layout even when no handles are refreshed.
                Checks.checkParameter("it", handle);
                ProcessImeStickerTask manager = (ProcessImeStickerTask) target;
                manager.layoutHandle = handle;
                // With flag set, selection mode recomputes the selection for touch or pointer
                // input and then the visibility of both handles. Cursor mode recomputes only the
                // cursor handle. In both modes the value and mapping are then synced back to the
                // manager.
                if (flag) {
                    if (manager.getSelectionType() == selection) {
                        if (manager.touchMode) {
                            ((ProcessRemoteLottieStickerJob) state).updateTouchSelection();
                        } else {
                            ((ProcessRemoteLottieStickerJob) state).updatePointerSelection();
                        }
                        ProcessRemoteLottieStickerJob job = (ProcessRemoteLottieStickerJob) state;
                        boolean startVisible = CommonUtils.isHandleVisible(job, true);
                        manager.startHandleVisible.setValue(startVisible);
                        boolean endVisible = CommonUtils.isHandleVisible(job, false);
                        manager.endHandleVisible.setValue(endVisible);
                    } else if (manager.getSelectionType() == cursor) {
                        boolean cursorVisible = CommonUtils.isHandleVisible((ProcessRemoteLottieStickerJob) state, true);
                        manager.cursorVisible.setValue(cursorVisible);
                    }
                    SelectionSync.update(manager, (TextValue) extra, (OffsetMapping) offsetMapping);
                }
                // When a layout result exists it receives the same handle, so the manager and the
                // result point at one layout.
                LayoutResult layoutResult = manager.getLayoutResult();
                if (layoutResult != null) {
                    layoutResult.layoutHandle = handle;
                }
                return unit;
            }
            case 1: {
                long position = ((PackedOffset) argument).value;
                ProcessImeStickerTask manager = (ProcessImeStickerTask) target;
                FocusHandle focusHandle = (FocusHandle) extra;
                boolean showKeyboard = !flag;
                // An unfocused field only requests focus, and a focused one asks an active
                // keyboard session to show itself. Focus is read again below instead of reusing
                // this result.
                if (!manager.isFocused()) {
                    focusHandle.requestFocus();
                } else if (showKeyboard) {
                    KeyboardSession keyboard = manager.keyboardSession;
                    if (keyboard != null && keyboard.isActive()) {
                        ((KeyboardCallbacks) keyboard.callbacks).perform(KeyboardAction.ShowKeyboard);
                    }
                }
                if (manager.isFocused()) {
                    // Outside selection mode the tap places a cursor. The position is mapped to a
                    // layout offset, then converted with toOriginal and sent as a collapsed range.
                    // For example, layout offset 7 mapped to original offset 5 gives the range 5
                    // to 5. In selection mode the tap goes to the selection object.
                    if (manager.getSelectionType() != selection) {
                        LayoutResult layoutResult = manager.getLayoutResult();
                        if (layoutResult != null) {
                            OffsetMapping mapping = (OffsetMapping) offsetMapping;
                            EditProcessor editProcessor = manager.editProcessor;
                            Checks.checkParameter("editProcessor", editProcessor);
                            Checks.checkParameter("offsetMapping", mapping);
                            ValueChangeCallback onValueChange = manager.onValueChange;
                            Checks.checkParameter("onValueChange", onValueChange);
                            int offset = mapping.toOriginal(layoutResult.getOffsetForPosition(true, position));
                            onValueChange.invoke(TextValue.copy(editProcessor.value, null, TextRanges.of(offset, offset), 5));
                            // Handle state switches to cursor only when the current text is
                            // non-empty.
                            if (manager.currentValue.text.length() > 0) {
                                manager.handleState.setValue(cursor);
                            }
                        }
                    } else {
                        ((ProcessRemoteLottieStickerJob) state).handleTap(new PackedOffset(position));
                    }
                }
                return unit;
            }
            case 2: {
                NavEntry entry = (NavEntry) argument;
                Checks.checkParameter("entry", entry);
                ((FlagRef) target).value = true;
                ((FlagRef) state).value = true;
                ((EntryNavigator) extra).handleEntry(entry, flag, (EntryOptions) offsetMapping);
                return unit;
            }
            case 3:
                // When the response's g is true the scan starts at once. Otherwise flag chooses
                // between installing the module and only reporting an error.
                if (((ModuleAvailabilityResponse) argument).g) {
                    QrScannerManager scannerManager = (QrScannerManager) target;
                    BarcodeScanner scanner = (BarcodeScanner) state;
                    SingleArgFunction callback = (SingleArgFunction) extra;
                    EventLogger logger = (EventLogger) scannerManager.logger;
                    logger.log("start QR code scan");
                    BarcodeScannerClient client = (BarcodeScannerClient) scanner;
                    client.getClass();
                    PlayServicesVersions.INSTANCE.getClass();
                    Context context = client.context;
                    TaskImpl scanTask;
                    // Below this Play Services APK version the failure is logged and the scan task
                    // fails at once with a ScannerException carrying code 207. Otherwise the
                    // availability of the scanner modules is checked first, and the scan task is
                    // chained on its success.
                    if (PlayServicesVersions.getApkVersion(context) < 221500000) {
                        client.logFailure(SystemClock.elapsedRealtime(), System.currentTimeMillis(), 207);
                        scanTask = TaskFactory.forException(new ScannerException("Code scanner module is not supported on current Google Play Services version, please upgrade.",
                                207));
                    } else {
                        scanTask = new ModuleClient(context).checkAvailability(ScannerModule.MODULES).onSuccessTask(new ScanTaskFactory(client, 22));
                    }
                    // Success reaches callback through two adapters, and failure is only logged.
                    // Both listeners run on the default executor.
                    CallbackAdapter adapter = new CallbackAdapter(15, callback);
                    SuccessAdapter successAdapter = new SuccessAdapter(11, adapter);
                    DefaultExecutor executor = TaskExecutorPool.DEFAULT;
                    scanTask.addSuccessListener(executor, successAdapter);
                    scanTask.addFailureListener(executor, new FailureLogger(logger, 14));
                } else if (flag) {
                    QrScannerManager scannerManager = (QrScannerManager) target;
                    ((EventLogger) scannerManager.logger).log("QR code scanner is not already installed");
                    StateHolder scannerState;
                    Object current;
                    // Compare-and-set loop: it rereads the state until the swap to INSTALLING
                    // succeeds against the value just read, so a concurrent change is never
                    // overwritten.
                    do {
                        scannerState = scannerManager.state;
                        current = scannerState.getValue();
                        ScannerState previous = (ScannerState) current;
                    } while (!scannerState.compareAndSet(current, ScannerState.INSTALLING));
                    // The install request lists only this scanner, and its listener receives the
                    // manager, the install client and the callback.
                    ArrayList list = new ArrayList<>();
                    list.add((BarcodeScanner) state);
                    InstallClient installClient = (InstallClient) offsetMapping;
                    InstallListener installListener = new InstallListener(scannerManager, installClient, (SingleArgFunction) extra);
                    InstallRequest request = new InstallRequest(list, installListener, null);
                    TaskImpl installTask = ((ModuleClient) installClient).installModules(request);
                    // Install success goes to a success handler built on the manager, and install
                    // failure goes to a failure handler built on it.
                    SuccessHandler successHandler = new SuccessHandler(scannerManager, 29);
                    SuccessAdapter successAdapter = new SuccessAdapter(12, successHandler);
                    installTask.getClass();
                    DefaultExecutor executor = TaskExecutorPool.DEFAULT;
                    installTask.addSuccessListener(executor, successAdapter);
                    installTask.addFailureListener(executor, new FailureHandler(scannerManager, 1));
                } else {
                    CommonUtils.reportError(((QrScannerManager) target).logger, 106, "qr module install failed", 4);
                }
                return unit;
            default:
                // Requires a non-null refiner argument and refreshes the lazy value. Unlike the
                // other branches it returns null.
                Checks.checkParameter("kotlinTypeRefiner", (TypeRefiner) argument);
                ((LazyValue) target).refresh();
                return null;
        }
    }
}
