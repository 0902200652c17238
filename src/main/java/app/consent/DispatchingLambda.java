/*
 * Holds three captured values and a switchId, and its single invoke method routes to one of
 * several nested bodies, each of which casts those values to the types it needs. The bodies cover
 * a focus-tree visitor, a drag-and-drop hit test, a focus-search predicate, redirecting a layer's
 * drawing into a node's draw state, drawing an Android view, draining a closed channel, flipping a
 * consent toggle and dispatching its action, and registering a navigation destination. The same
 * three fields mean different things for each switchId, so a caller must pair each id with values
 * of the matching types or the casts fail.
 */
package app.consent;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.platform.AndroidComposeView;

import com.meta.consent.cuif.Toggle;
import com.meta.consent.cuif.ToggleAction;
import com.meta.consent.cuif.ToggleHandler;
import com.meta.consent.cuif.ToggleHandlerValue;
import com.meta.consent.cuif.ToggleHandlers;
import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// switchId selects which body invoke runs.
public final class DispatchingLambda extends ComposeLambdaBase implements UnaryFunction {
   /**
    * Each body reinterprets state, handler and owner by casting; for example, handler is an
    * ObjectRef for id 0 but a Toggle for id 7.
    */
   public final int switchId;
   public final Object state;
   public final Object handler;
   public final Object owner;

   public DispatchingLambda(Object state, Object handler, Object owner, int switchId) {
      super(1);
      this.switchId = switchId;
      this.state = state;
      this.handler = handler;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object input) {
      // Bodies that produce nothing (ids 3 and 4) break out to the shared Unit return. Any other
      // id falls to default, which builds a NestedLambda with owner and state passed in the
      // reverse order of this constructor.
      switch (switchId) {
         case 0:
            return Case0.run(handler, input);
         case 1:
            return Case1.run(state, handler, owner, input);
         case 2:
            return Case2.run(state, handler, owner, input);
         case 3:
            Case3.run(state, handler, owner, input);
            break;
         case 4:
            Case4.run(state, handler, owner, input);
            break;
         case 5:
            return Case5.run(state, handler, owner, input);
         case 6:
            throw ScalarHelpers.newNullPointer("update");
         case 7:
            return Case7.run(state, handler, owner, input);
         case 8:
            Case8.run(state, handler, owner, input);
            return Unit.INSTANCE;
         default:
            return new NestedLambda(owner, handler, state, 3);
      }

      return Unit.INSTANCE;
   }

   /**
    * Focus traversal visitor. A non-focusable node prunes its whole subtree, while each focusable
    * node is written into the ObjectRef and traversal continues, so after a full walk the ref
    * holds the last focusable node visited.
    */
   private static final class Case0 {
      static Object run(Object handler, Object input) {
         if (!((FocusNode) input).focusable) {
            return TraversalResult.SkipSubtreeAndContinueTraversal;
         } else {
            ObjectRef ref = (ObjectRef) handler;
            ref.element = input;
            return TraversalResult.ContinueTraversal;
         }
      }
   }

   /**
    * Drag target search. A node counts only if the owner view's drag-and-drop manager still lists
    * it among its targets and the event's x and y, packed into one offset, hit it. The first hit
    * is stored in the owner ref and cancels traversal, so later candidates are never checked; with
    * no hit the ref is left unchanged.
    */
   private static final class Case1 {
      static Object run(Object state, Object handler, Object owner, Object input) {
         TraversableNode node = (TraversableNode) input;
         DragTarget target = (DragTarget) node;
         if (((AndroidComposeView) FocusOwner.getOwnerView((FocusState) state)).dragAndDropManager.dragTargets.contains(target)) {
            DragEvent event = ((DragEventHolder) handler).event;
            long position = ComposerChecks.createOffset(event.getX(), event.getY());
            if (HitTest.hitTest(target, position)) {
               ((ObjectRef) owner).element = node;
               return TraversalResult.CancelTraversal;
            }
         }

         return TraversalResult.ContinueTraversal;
      }
   }

   /**
    * Focus-search predicate. Reaching the starting node (owner) yields false, reaching the root
    * throws, and any other node is judged by the wrapped handler function.
    */
   private static final class Case2 {
      static Object run(Object state, Object handler, Object owner, Object input) {
         boolean result;
         if (Checks.areEqual(input, owner)) {
            result = false;
         } else {
            if (Checks.areEqual(input, ((FocusRootHolder) state).root)) {
               throw ScalarHelpers.newIllegalState("Focus search landed at the root.");
            }
            result = UnaryFunction.invokeAsBoolean(input, (UnaryFunction) handler);
         }
         return result;
      }
   }

   /**
    * Makes the node's draw state temporarily mirror the incoming draw context: it copies density,
    * layout direction, canvas, size and graphics layer across, runs the block with the context,
    * then puts the saved values back. The inner finally restores the canvas and the draw
    * parameters even if the block throws. The outer finally restores currentLayer even if copying
    * the parameters fails.
    */
   private static final class Case3 {
      static void run(Object state, Object handler, Object owner, Object input) {
         DrawScope scope = (DrawScope) input;
         LayerContext context = (LayerContext) state;
         LayerScope previousLayer = context.currentLayer;
         // The owner is the current layer while the block runs; previousLayer is kept so this can
         // be undone.
         context.currentLayer = (LayerScope) owner;

         try {
            DrawState sourceState = (DrawState) scope.getDrawContext();
            DrawParams sourceParams = sourceState.drawScope.drawParams;
            DensityScope density = sourceParams.density;
            LayoutDirection direction = sourceParams.layoutDirection;
            DrawCanvas canvas = sourceParams.canvas;
            long size = sourceParams.size;
            GraphicsLayer layer = sourceState.graphicsLayer;
            UnaryFunction block = (UnaryFunction) handler;
            DrawStateBase target = context.node.drawState;
            DrawState targetState = (DrawState) target;
            DrawParams targetParams = targetState.drawScope.drawParams;
            DensityScope previousDensity = targetParams.density;
            LayoutDirection previousDirection = targetParams.layoutDirection;
            DrawCanvas previousCanvas = targetParams.canvas;
            long previousSize = targetParams.size;
            GraphicsLayer previousGraphicsLayer = targetState.graphicsLayer;
            target.setDensity(density);
            DrawStateBase.beginDraw(canvas, target, direction, size);
            targetState.graphicsLayer = layer;
            // The save is paired with the restore in the finally, so clip or transform changes
            // made by the block do not carry into later drawing on the same canvas.
            canvas.save();

            try {
               block.invoke(context);
            } finally {
               canvas.restore();
               target.setDensity(previousDensity);
               DrawStateBase.beginDraw(previousCanvas, target, previousDirection, previousSize);
               targetState.graphicsLayer = previousGraphicsLayer;
            }
         } finally {
            context.currentLayer = previousLayer;
         }

      }
   }

   /**
    * Draws the held Android view onto the Compose canvas, converted to a native Canvas. This
    * happens only when the container is not View.GONE (8) and the layout node's owner is an
    * AndroidComposeView. holder.drawing is set before this check and cleared after it.
    */
   private static final class Case4 {
      static void run(Object state, Object handler, Object owner, Object input) {
         DrawScope scope = (DrawScope) input;
         AndroidViewHolder holder = (AndroidViewHolder) owner;
         FocusEvent layoutNode = (FocusEvent) handler;
         View view = (View) state;
         DrawCanvas canvas = DrawScopeUtils.getCanvas(scope);
         if (holder.container.getVisibility() != 8) {
            holder.drawing = true;
            ComposeOwner composeOwner = layoutNode.owner;
            if (composeOwner instanceof AndroidComposeView) {
               AndroidComposeView composeView = (AndroidComposeView) composeOwner;
               if (composeView != null) {
                  Canvas nativeCanvas = CanvasConverter.toNativeCanvas(canvas, canvas);
                  composeView.getAndroidViewsHandler$ui();
                  view.draw(nativeCanvas);
               }
            }

            holder.drawing = false;
         }

      }
   }

   /**
    * Given a Throwable, it first passes the cause to handler and closes the channel with that
    * cause. It then polls the remaining elements, passing each one with the cause to the owner
    * callback. A Placeholder result is treated like an empty poll and ends the loop, as does null,
    * so with an already empty channel the callback never runs.
    */
   private static final class Case5 {
      static Object run(Object state, Object handler, Object owner, Object input) {
         Throwable cause = (Throwable) input;
         ((UnaryFunction) handler).invoke(cause);
         SendChannel channel = ((ChannelOwner) state).channel;
         channel.close(cause);

         Object element;
         while (true) {
            element = channel.poll();
            if (element instanceof Placeholder) {
               element = null;
            }

            if (element == null) {
               break;
            }

            ((BinaryFunction) owner).invoke(element, cause);
         }

         return Unit.INSTANCE;
      }
   }

   /**
    * Click body for a consent toggle. It inverts the toggled flag stored in the MutableState
    * inside the ObjectRef, then picks the checked or unchecked handler that matches the new value.
    * If the handler set, the chosen handler, its value or its action is null, only the state flip
    * happens.
    */
   private static final class Case7 {
      static Object run(Object state, Object handler, Object owner, Object input) {
         ObjectRef holder = (ObjectRef) state;
         // checked is the new value: a stored toggled=true gives checked=false, and the unchecked
         // handler is then used.
         boolean checked = !((ToggleState2) ((MutableState) holder.element).getValue()).toggled;
         MutableState toggleState = (MutableState) holder.element;
         toggleState.getValue();
         toggleState.setValue(new ToggleState2(checked));
         Toggle toggle = (Toggle) handler;
         ActionSession session = (ActionSession) owner;
         ToggleHandlers handlers = toggle.handlers;
         dispatch: {
            ToggleHandler toggleHandler;
            if (checked) {
               if (handlers == null) {
                  break dispatch;
               }

               toggleHandler = handlers.getChecked();
            } else {
               if (handlers == null) {
                  break dispatch;
               }

               toggleHandler = handlers.getUnchecked();
            }

            if (toggleHandler != null) {
               ToggleHandlerValue handlerValue = toggleHandler.getValue();
               if (handlerValue != null) {
                  ToggleAction action = handlerValue.getAction();
                  if (action != null) {
                     Map params = action.getParams();
                     LinkedHashMap map;
                     if (params != null) {
                        // The action's params are copied into a new map, so the puts below affect
                        // only the dispatched copy.
                        map = new LinkedHashMap<>(params);
                     } else {
                        map = ObjectFactories.newLinkedHashMap();
                     }

                     // Example: params {client_custom_action_type="open"} with id "42" become
                     // {client_custom_action_type="open", action="open", id="42"}; a value that is
                     // not a String adds no "action" key.
                     Object customActionType = map.get("client_custom_action_type");
                     if (customActionType instanceof String && customActionType != null) {
                        map.put("action", customActionType);
                     }

                     String id = action.getId();
                     if (id != null) {
                        map.put("id", id);
                     }

                     // The map is wrapped in a CustomPromptAction and run by the session
                     // controller's dispatcher, with a callback bound to the same session.
                     session.controller.actionDispatcher.execute(session, new CustomPromptAction(map), new ActionCallback(session, 9));
                  }
               }
            }
         }

         return Unit.INSTANCE;
      }
   }

   /**
    * Adds a Compose navigation destination to the builder's children. The content lambda captures
    * the bundle, nav controller and activity, is wrapped as a ComposableLambda, and is paired with
    * the navigator that the provider returns. The argument list and both maps are walked before
    * the route is set; any argument or map entry leads to a throw, so only the case where all of
    * them are empty reaches the route assignment.
    */
   private static final class Case8 {
      static void run(Object state, Object handler, Object owner, Object input) {
         RouteBuilder builder = (RouteBuilder) input;
         Checks.checkNotNull(builder, 0);
         CUIFComposeActivity activity = (CUIFComposeActivity) state;
         Bundle bundle = (Bundle) owner;
         NavigatorBuilder navController = (NavigatorBuilder) handler;
         CUIFContentLambda content = new CUIFContentLambda(bundle, navController, activity);
         ComposableLambda composable = new ComposableLambda(content, 1947886816, true);
         EmptyList arguments = EmptyList.INSTANCE;
         NavigatorProvider navigator = (NavigatorProvider) builder.provider.getNavigator(ClassUtils.kotlinClass(NavigatorProvider.class));
         Checks.checkNotNull(navigator, 0);
         LinkedHashMap argumentMap = ObjectFactories.newLinkedHashMap();
         AbstractCollection collected = ScalarHelpers.newArrayList();
         LinkedHashMap indexedMap = ObjectFactories.newLinkedHashMap();
         Iterator iterator = arguments.iterator();
         if (iterator.hasNext()) {
            iterator.next();
            throw ScalarHelpers.newNullPointer("component1");
         } else {
            while (iterator.hasNext()) {
               Object item = iterator.next();
               Checks.checkNotNull(item, 0);
               collected.add(item);
            }

            List<NavDestination> destinations = builder.children;
            NavDestination destination = new ComposeNavDestination(navigator, composable);
            Iterator entries = ComposerBridge.iteratorOf(argumentMap);
            if (entries.hasNext()) {
               Map.Entry entry = CommonUtils.nextEntry(entries);
               Object key = entry.getKey();
               entry.getValue();
               Checks.checkNotNull(key, 0);
               Checks.checkNotNull(null, 1);
               throw ErrorFactory.createAndThrow();
            } else {
               for (NavArgument argument : (AbstractCollection<NavArgument>) collected) {
                  destination.add(argument);
               }

               entries = ComposerBridge.iteratorOf(indexedMap);
               if (entries.hasNext()) {
                  Map.Entry entry = CommonUtils.nextEntry(entries);
                  ((Number) entry.getKey()).intValue();
                  entry.getValue();
                  Checks.checkNotNull(null, 1);
                  throw ErrorFactory.createAndThrow();
               } else {
                  // The route template has placeholders for name, extraParams and prompt, and the
                  // destination is appended to the children only after its route is set.
                  destination.setRoute("flow/{name}?extraParams={extraParams}&prompt={prompt}");
                  destinations.add(destination);
               }
            }
         }
      }
   }
}
