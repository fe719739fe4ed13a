/*
 * Adapts a two-argument call onto one of two view models, chosen by variant. Variant 0 takes a
 * draft and a context menu flag, then either opens the draft or deletes it and removes it from the
 * drafts list. Every other variant reads an offset and a width, and acts only while the eraser
 * tool is selected.
 */
package unnamed;

import com.telsavia.telsavia.ui.component.draw.DraftsViewModel;
import com.telsavia.telsavia.ui.component.draw.DrawViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ContextMenuSelectAdapter extends cw4 implements fv4 {
   /**
    * Chooses the branch in invoke: 0 takes the drafts path, and any other value takes the drawing
    * path.
    */
   public final int variant;

   public ContextMenuSelectAdapter(wad viewModel, int variant) {
      // Variant 1 refers to DrawViewModel, every other variant to DraftsViewModel.onContextMenuSelect.
      super(2, viewModel, variant != 1 ? DraftsViewModel.class : DrawViewModel.class,
            variant != 1 ? "onContextMenuSelect" : "",
            variant != 1
                  ? "onContextMenuSelect(Lcom/telsavia/telsavia/ui/component/draw/DraftDetails;Lcom/telsavia/telsavia/ui/component/screen/menu/context/ContextMenuFlag;)V"
                  : "",
            0);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      ruc unit = ruc.a;
      switch (variant) {
         case 0: {
            DraftDetails details = (DraftDetails) p0;
            ContextMenuFlag flag = (ContextMenuFlag) p1;
            DraftsViewModel receiver = (DraftsViewModel) this.receiver;
            // Ordinal 0 opens the draft and ordinal 5 deletes it. Every other flag falls through
            // with no effect.
            int ordinal = flag.ordinal();
            if (ordinal != 0) {
               if (ordinal == 5) {
                  String id = details.draft.id;
                  Integer result = receiver.draftRepository.deleteDraft(id);
                  // deleteResult is updated only when deleteDraft returns non-null, but the draft
                  // is dropped from the list in both cases.
                  if (result != null) {
                     // Retry the compare-and-set until the new value is stored.
                     oub resultState;
                     Object previous;
                     do {
                        resultState = receiver.deleteResult;
                        previous = resultState.getValue();
                     } while (!resultState.j(previous, result));
                  }
                  // Drop the draft from the list, retrying until the compare-and-set succeeds.
                  oub draftState;
                  Object current;
                  ArrayList remaining;
                  do {
                     draftState = receiver.drafts;
                     current = draftState.getValue();
                     // A new list is built on each attempt from the value just read. A retry
                     // therefore filters the latest list, keeping the items for which jw.i(item,
                     // details) is false.
                     remaining = new ArrayList<>();
                     for (Object item : (List) current) {
                        if (!jw.i(item, details)) {
                           remaining.add(item);
                        }
                     }
                  } while (!draftState.j(current, remaining));
               }
            } else {
               receiver.openDraft(details);
            }
            return unit;
         }
         default: {
            // p0 must be a cp8 and p1 a Number, or the casts throw.
            long offset = ((cp8) p0).a;
            float width = ((Number) p1).floatValue();
            DrawViewModel receiver = (DrawViewModel) this.receiver;
            // Only the erase tool triggers work. With any other tool the call just returns ruc.a.
            if (receiver.zoomCallback.selectedTool.getValue() == DrawTool.ERASE) {
               db8.V(pvb.A(receiver), sl3.a, 0, new br3(offset, width, receiver, null), 2);
            }
            return unit;
         }
      }
   }
}
