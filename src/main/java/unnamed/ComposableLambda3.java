/*
 * One function object whose behaviour is chosen by caseId, fixed at construction, with four
 * captured values whose meaning depends on the case. invoke switches on caseId: some cases run an
 * animation frame, register a disposable effect, build lazy grid content or advance a transition
 * clock. Others resize a drawing bitmap, launch upload coroutines or create a WebView. The helpers
 * animationFrame, disposableEffect and lazyGridContent serve several case numbers each and switch
 * on caseId again. The typed constructors fix the case and put each argument into the field that
 * branch later casts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;
import com.telsavia.telsavia.ui.component.screen.WebViewModel;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public final class ComposableLambda3 extends ar6 implements uu4 {
   /**
    * Selects the branch in invoke and in each helper. A value with no matching case falls to that
    * switch's default branch.
    */
   public final int caseId;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Fixes case 14. onError is stored in third and target in fourth, matching the casts in the
    * WebView branch.
    */
   public ComposableLambda3(uu4 onError, WebViewModel model, ru4 callback, String target) {
      super(1);
      this.caseId = 14;
      this.third = onError;
      this.first = model;
      this.second = callback;
      this.fourth = target;
   }

   /**
    * Fixes case 5. handled goes to fourth and bundle to third, which is where that branch reads
    * them.
    */
   public ComposableLambda3(b3a handled, sb8 host, zb8 destination, Bundle bundle) {
      super(1);
      this.caseId = 5;
      this.fourth = handled;
      this.first = host;
      this.second = destination;
      this.third = bundle;
   }

   /**
    * The caller must pair caseId with values of the types that branch casts to, or invoke throws
    * ClassCastException.
    */
   public ComposableLambda3(Object first, Object second, Object third, Object fourth, int caseId) {
      super(1);
      this.caseId = caseId;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Serves cases 3 and 4. Case 3 recomputes the clock state's d from first when a target is set
    * and b() holds. Every other case checks that the current value can be saved, then registers
    * the value provider with the registry held in first.
    */
   public final cm3 disposableEffect(dm3 scope) {
      switch (this.caseId) {
         case 3: {
            jw.r("$this$DisposableEffect", scope);
            zcc target = (zcc) this.first;
            if (target != null) {
               mcc clockState = (mcc) this.second;
               if (clockState.b()) {
                  clockState.d = jv3.v(target, (qcc) this.third, clockState.c, (hw5) this.fourth, clockState.r, clockState.s);
               }
            }
            return new hd2(0);
         }
         default: {
            jw.r("$this$DisposableEffect", scope);
            lub saverState = (lub) this.third;
            lub valueState = (lub) this.fourth;
            hua registry = (hua) this.first;
            x6a valueProvider = new x6a(saverState, valueState, registry);
            Object value = valueProvider.invoke();
            // A non-null value the registry cannot store is rejected at once. The message
            // separates a state that uses some other mutation policy from a plain value.
            if (value != null && !registry.b(value)) {
               String message;
               if (value instanceof vnb) {
                  vnb state = (vnb) value;
                  // Only a state using one of these three policies gets the message naming its
                  // value. Any other policy gets the custom-Saver message.
                  if (state.a() != og8.a && state.a() != zxb.a && state.a() != h3a.a) {
                     message = "If you use a custom SnapshotMutationPolicy for your MutableState you have to write a custom Saver";
                  } else {
                     message = "MutableState containing " + state.getValue()
                           + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it as a stateSaver parameter to rememberSaveable().";
                  }
               } else {
                  message = value
                        + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
               }
               throw new IllegalArgumentException(message);
            }
            // The provider is registered under the String key in second, and the returned entry is
            // wrapped in the effect handle.
            gua entry = registry.a((String) this.second, valueProvider);
            return new uc(entry, 5);
         }
      }
   }

   /**
    * Per-frame callback for cases 0 and 2. Case 0 passes the current value through the
    * animatable's b. If that changes the value, both states take the new value, the optional block
    * runs, scope.a() is called and fourth's g flag is set. Otherwise only the block runs. Other
    * cases pass the movement since the last frame to the gza in second.
    */
   public final void animationFrame(rt scope) {
      switch (this.caseId) {
         case 0: {
            jw.r("$this$animate", scope);
            vq animatable = (vq) this.first;
            o3c.f(scope, animatable.c);
            Object clamped = animatable.b(scope.b());
            if (!jw.i(clamped, scope.b())) {
               animatable.c.r.setValue(clamped);
               ((tt) this.second).r.setValue(clamped);
               uu4 block = (uu4) this.third;
               if (block != null) {
                  block.invoke(animatable);
               }
               scope.a();
               ((b3a) this.fourth).g = true;
            } else {
               uu4 block = (uu4) this.third;
               if (block != null) {
                  block.invoke(animatable);
               }
            }
            return;
         }
         default: {
            jw.r("$this$animateDecay", scope);
            float value = ((Number) scope.b()).floatValue();
            c3a previous = (c3a) this.first;
            // The delta is measured from the value the previous frame left in first. For example,
            // a previous value of 10 and a current value of 14 give 4.
            float delta = value - previous.g;
            float consumed = ((gza) this.second).a(delta);
            // first is updated after the delta is taken, so the next frame measures only its own
            // movement.
            previous.g = ((Number) scope.b()).floatValue();
            ((c3a) this.third).g = ((Number) scope.a.b.invoke(scope.f)).floatValue();
            // If more than half a unit of the delta went unconsumed, scope.a() is called. For
            // example, 4 offered and 3 consumed leaves 1.
            if (Math.abs(delta - consumed) > 0.5F) {
               scope.a();
            }
            ((y63) this.fourth).getClass();
            return;
         }
      }
   }

   /**
    * Builds grid content for cases 10, 12 and 13. Case 10 puts a header above one item per draft.
    * Case 12 lists the items of first, then the paged items of second, then a footer. The default
    * adds a header, then paged explore items with a padded modifier, then a footer.
    */
   public final void lazyGridContent(jx6 scope) {
      switch (this.caseId) {
         case 10: {
            jw.r("$this$LazyVerticalGrid", scope);
            DraftsViewModel model = (DraftsViewModel) this.first;
            lub selection = (lub) this.second;
            jx6.e(scope, null, f16.o(new DraftsHeaderContent(model, selection), -889592991, true), 7);
            List drafts = (List) ((lub) this.third).getValue();
            g88 state = (g88) this.fourth;
            jt0 contentType = GridItemLambdas.DRAFT_TYPE;
            // The item count comes from the same list snapshot that the type lambda and the item
            // content capture.
            int size = drafts.size();
            ItemContentTypeLambda typeLambda = new ItemContentTypeLambda(contentType, 1, drafts);
            fz1 itemContent = f16.o(new DraftListItemContent(drafts, state, model, selection), 699646206, true);
            ((rw6) scope).s(size, null, null, typeLambda, itemContent);
            return;
         }
         case 12: {
            jw.r("$this$LazyVerticalGrid", scope);
            List list = (List) this.first;
            hv4 content = (hv4) this.third;
            jx6.d(scope, list.size(), null, f16.o(new ListItemsLambda(content, list, 1), 931790212, true), 14);
            PagingGridKt.items(scope, (n17) this.second, GridItemLambdas.PAGING_ITEM_TYPE, f16.o(new PagingItemLambda(content, 3), 220391382, true));
            jx6.e(scope, new FooterSpanLambda((i78) this.fourth, 5), GridComposableSingletons.FOOTER, 5);
            return;
         }
         default: {
            jw.r("$this$LazyVerticalGrid", scope);
            v28 modifier = v28.c;
            float padding = 8;
            y28 itemModifier = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.p(modifier, padding, 0.0F,
                  padding, padding, 2), 60, 100);
            jx6.e(scope, new HeaderSpanLambda((i78) this.second, 1), f16.o(new ScreenLambda2((y28) this.third, 1), -66448240, true), 5);
            PagingGridKt.items(scope, (n17) this.first, ExploreItemLambdas.EXPLORE_ITEM_TYPE, f16.o(new LazyItemRenderer(itemModifier, 2, (ExploreViewModel) this.fourth), 1316593318, true));
            jx6.e(scope, null, ExploreComposableSingletons.FOOTER, 7);
            return;
         }
      }
   }

   /**
    * Returns the unit value ruc.a for cases that only have effects. Cases 3 and 4 return the
    * effect handle, case 7 returns ir1.O's result, case 14 returns the new WebView and the default
    * returns null.
    */
   @Override
   public final Object invoke(Object p1) {
      ruc unit = ruc.a;
      switch (this.caseId) {
         case 0:
            this.animationFrame((rt) p1);
            return unit;
         case 1: {
            long frameTime = ((Number) p1).longValue();
            lub override = (lub) ((g88) this.first).getValue();
            // Frame time is replaced by the override state's value when one is set.
            long time = override != null ? ((Number) override.getValue()).longValue() : frameTime;
            dz5 transition = (dz5) this.second;
            long startTime = transition.c;
            r88 animations = transition.a;
            c3a durationScale = (c3a) this.third;
            // Restarts the clock when it has never started (Long.MIN_VALUE) or when the scale read
            // from the coroutine context has changed. Each animation is flagged to take a new
            // start time on the next timed pass.
            if (startTime == Long.MIN_VALUE || durationScale.g != o3c.e(((se2) this.fourth).getCoroutineContext())) {
               transition.c = frameTime;
               int count = animations.y;
               if (count > 0) {
                  Object[] items = animations.g;
                  int index = 0;
                  do {
                     ((yy5) items[index]).u0 = true;
                  } while (++index < count);
               }
               durationScale.g = o3c.e(((se2) this.fourth).getCoroutineContext());
            }
            float scale = durationScale.g;
            // With a scale of zero, every animation jumps straight to its target value instead of
            // being timed.
            if (scale == 0.0F) {
               int count = animations.y;
               if (count > 0) {
                  Object[] items = animations.g;
                  int index = 0;
                  do {
                     yy5 animation = (yy5) items[index];
                     Object targetValue = animation.Y.d;
                     animation.X.setValue(targetValue);
                     animation.u0 = true;
                  } while (++index < count);
               }
            } else {
               // Play time is the elapsed time divided by the scale. For example, 1000 elapsed at
               // scale 2 gives 500.
               long playTime = (long) ((time - transition.c) / scale);
               int count = animations.y;
               boolean allFinished;
               if (count > 0) {
                  Object[] items = animations.g;
                  int index = 0;
                  allFinished = true;
                  do {
                     yy5 animation = (yy5) items[index];
                     if (!animation.Z) {
                        animation.w0.b.setValue(Boolean.FALSE);
                        // A flagged animation takes the current play time as its own start, so its
                        // elapsed time begins at zero.
                        if (animation.u0) {
                           animation.u0 = false;
                           animation.v0 = playTime;
                        }
                        long elapsed = playTime - animation.v0;
                        Object value = animation.Y.f(elapsed);
                        animation.X.setValue(value);
                        // Z holds whether the animation has finished at this elapsed time, so
                        // finished animations are skipped on later frames.
                        animation.Z = animation.Y.e(elapsed);
                     }
                     if (!animation.Z) {
                        allFinished = false;
                     }
                  } while (++index < count);
               } else {
                  allFinished = true;
               }
               // Running is true while any animation is unfinished. An empty list counts as
               // finished.
               boolean running = !allFinished;
               transition.d.setValue(running);
            }
            return unit;
         }
         case 2:
            this.animationFrame((rt) p1);
            return unit;
         case 3:
            return this.disposableEffect((dm3) p1);
         case 4:
            return this.disposableEffect((dm3) p1);
         case 5: {
            nb8 options = (nb8) p1;
            jw.r("it", options);
            ((b3a) this.fourth).g = true;
            ((sb8) this.first).a((zb8) this.second, (Bundle) this.third, options, j14.g);
            return unit;
         }
         case 6: {
            pp5 config = (pp5) p1;
            jw.r("$this$timeout", config);
            CachedFetcher fetcher = (CachedFetcher) this.first;
            sg6.q(this.second);
            // The timeout grows with each retry as ttl times (attempt + 1). For example, a ttl of
            // 5000 on attempt 2 gives 15000.
            Long timeout = fetcher.ttlFor((CallType) this.third) * (((CacheEntry2) this.fourth).attempt + 1);
            pp5.a(timeout);
            zl6 property = pp5.d[2];
            config.c.b(config, timeout, property);
            return unit;
         }
         case 7: {
            FetchResult result = (FetchResult) p1;
            jw.r("it", result);
            // Any result other than a success throws sr4, so a failed fetch reaches the caller as
            // an exception.
            if (!(result instanceof FetchResultSuccess)) {
               throw new sr4();
            }
            return ir1.O((Iterable) ((FetchResultSuccess) result).data, (String) this.fourth);
         }
         case 8: {
            // The width is in the high 32 bits and the height is read through a26.b. If either is
            // zero, nothing changes.
            long packed = ((a26) p1).a;
            a26 boxed = new a26(packed);
            a26 size = null;
            if ((int) (packed >> 32) != 0 && a26.b(packed) != 0) {
               size = boxed;
            }
            if (size != null) {
               DrawingCanvasState canvasState = (DrawingCanvasState) this.first;
               xnb sizeState = canvasState.sizeState;
               long sizeValue = size.a;
               sizeState.setValue(new a26(sizeValue));
               f3a imageRef = (f3a) this.second;
               // The previous image's bitmap is recycled before the new image is created, so the
               // old one is released before it is replaced.
               wr5 previousImage = (wr5) imageRef.g;
               if (previousImage != null) {
                  Bitmap previousBitmap = androidx.compose.ui.graphics.a.i(previousImage);
                  if (previousBitmap != null) {
                     previousBitmap.recycle();
                  }
               }
               int width = (int) (sizeValue >> 32);
               un image = androidx.compose.ui.graphics.a.e(width, a26.b(sizeValue), 0, 24);
               f3a drawableRef = (f3a) this.third;
               Resources resources = ((Context) this.fourth).getResources();
               jw.q("context.resources", resources);
               Bitmap bitmap = androidx.compose.ui.graphics.a.i(image);
               Drawable drawable = new CanvasBitmapDrawable(resources, bitmap);
               drawable.setBounds(0, 0, width, a26.b(sizeValue));
               drawableRef.g = drawable;
               Matrix matrix = new Matrix();
               float height = a26.b(sizeValue);
               RectF srcRect = new RectF(0.0F, 0.0F, width, height);
               int bitmapWidth = androidx.compose.ui.graphics.a.i(image).getWidth();
               int bitmapHeight = androidx.compose.ui.graphics.a.i(image).getHeight();
               float widthF = bitmapWidth;
               float scaledHeight = srcRect.height() * widthF;
               float rectWidth = srcRect.width();
               float heightF = bitmapHeight;
               float scale;
               float dx = 0.0F;
               float dy;
               // Compares aspect ratios by cross-multiplying, then scales uniformly so the bitmap
               // covers the rectangle and is centred. For example, a 100×200 rectangle and a
               // 100×100 bitmap give 20000 > 10000, so scale = 200/100 = 2 and dx = (100 − 200) ×
               // 0.5 = −50.
               if (scaledHeight > rectWidth * heightF) {
                  scale = srcRect.height() / heightF;
                  dx = (srcRect.width() - widthF * scale) * 0.5F;
                  dy = 0.0F;
               } else {
                  scale = srcRect.width() / widthF;
                  dy = (srcRect.height() - heightF * scale) * 0.5F;
               }
               matrix.setScale(scale, scale);
               // Offsets are rounded by adding 0.5 and truncating toward zero. For example, 2.3
               // becomes 2 and 2.6 becomes 3.
               matrix.postTranslate((int) (dx + 0.5F) + srcRect.left, (int) (dy + 0.5F) + srcRect.top);
               canvasState.matrixState.setValue(matrix);
               // The new image is stored last, after its drawable and matrix are published, so the
               // next resize recycles this one.
               imageRef.g = image;
            }
            return unit;
         }
         case 9: {
            UploadConstraint constraint = (UploadConstraint) p1;
            jw.r("constraint", constraint);
            se2 coroutineScope = (se2) this.first;
            m93 dispatcher = sl3.a;
            UploadMediaCoroutine upload = (UploadMediaCoroutine) this.second;
            UploadRecord record = (UploadRecord) this.third;
            CompletionCallback callback = (CompletionCallback) this.fourth;
            // Launches the upload for this constraint on dispatcher sl3.a within the captured
            // scope. invoke returns without waiting for it.
            db8.V(coroutineScope, dispatcher, 0, new UploadConstraintTask(upload, record, constraint, callback, null), 2);
            return unit;
         }
         case 10:
            this.lazyGridContent((jx6) p1);
            return unit;
         case 11: {
            se2 coroutineScope = (se2) this.first;
            d83 dispatcher = sl3.c;
            GiphyUploader uploader = (GiphyUploader) this.second;
            CameraCallback cameraCallback = (CameraCallback) this.third;
            ErrorReporter reporter = (ErrorReporter) this.fourth;
            // Launches the upload task on dispatcher sl3.c within the captured scope, passing the
            // raw argument through. Nothing here waits for it.
            db8.V(coroutineScope, dispatcher, 0, new GiphyUploadTask(p1, uploader, cameraCallback, reporter, null), 2);
            return unit;
         }
         case 12:
            this.lazyGridContent((jx6) p1);
            return unit;
         case 13:
            this.lazyGridContent((jx6) p1);
            return unit;
         case 14: {
            Context context = (Context) p1;
            jw.r("it", context);
            // The WebView is built from an XML resource's attributes. A failure while moving the
            // parser to its first tag goes to the error callback, and construction continues.
            XmlPullParser xml = context.getResources().getXml(R.xml.gone);
            jw.q("getXml(...)", xml);
            try {
               xml.next();
               xml.nextTag();
            } catch (Exception exception) {
               ((uu4) this.third).invoke(exception);
            }
            AttributeSet attrs = Xml.asAttributeSet(xml);
            WebView view = new WebView(context, attrs);
            WebViewModel model = (WebViewModel) this.first;
            ru4 callback = (ru4) this.second;
            String target = (String) this.fourth;
            // Both dimensions are -1, which is MATCH_PARENT, so the view fills its parent.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            view.getSettings().setJavaScriptEnabled(true);
            view.getSettings().setDomStorageEnabled(true);
            view.getSettings().setSupportZoom(true);
            view.getSettings().setBuiltInZoomControls(true);
            // Zoom is supported without on-screen zoom controls, and file access is turned off.
            view.getSettings().setDisplayZoomControls(false);
            view.getSettings().setAllowFileAccess(false);
            view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // These extra settings are applied only on API level 33 and above.
            if (Build.VERSION.SDK_INT >= 33) {
               Preconditions2.applyApi33Settings(view.getSettings());
            }
            view.setWebViewClient(new WebPageClient(model, callback, target, view));
            // The initial content is a minimal page whose meta refresh redirects the view at once.
            // The page client set above handles that navigation.
            view.loadData("<head>\n                        <meta http-equiv=\"Refresh\" content=\"0; url='https://www.w3docs.com'\" />\n                        </head><body></body>",
                  "text/html", "UTF-8");
            return view;
         }
         default: {
            // Any other caseId passes first to qg3.f when it is a yc1, and always returns null.
            jw.r("kotlinTypeRefiner", (nq6) p1);
            yc1 descriptor = (yc1) this.first;
            if (!(descriptor instanceof yc1)) {
               descriptor = null;
            }
            if (descriptor != null) {
               qg3.f(descriptor);
            }
            return null;
         }
      }
   }
}
