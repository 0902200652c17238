/*
 * Packs many small callbacks into one Function1 whose behaviour is picked by tag: layout
 * placement, touch forwarding, callback registration and removal, text input session teardown,
 * focus search, Android view hosting, popup handling and consent-flow actions. The constructor
 * captures two objects whose types depend on the tag. Each case casts them, together with the
 * call's argument, to the types it needs. Cases that break return Unit, while others return a
 * disposable, an InputSession or a Boolean. A tag paired with objects of the wrong types fails
 * with a ClassCastException when invoked.
 */
package app.consent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.inputmethod.InputConnection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;

import com.meta.consent.cuif.AdditionalContent;
import com.meta.consent.cuif.Content;
import com.meta.consent.cuif.Layout;
import com.meta.consent.cuif.Section;
import com.meta.consent.cuif.SectionControlParamName;
import com.meta.consent.cuif.Toggle;
import com.meta.consent.cuif.compose.vr.custom.NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

public final class CompositeLambda extends ComposeLambdaBase implements Function1
{
	/**
	 * tag selects the branch of invoke; composition and requestContentUpdate are the two captured
	 * objects, and their names say nothing reliable about their types outside a given case.
	 */
	public final int	tag;
	public final Object	composition;
	public final Object	requestContentUpdate;

	public CompositeLambda(Object obj, int tag, Object obj1)
	{
		super(1);
		this.tag = tag;
		composition = obj;
		requestContentUpdate = obj1;
	}

	@Override
	public final Object invoke(Object obj)
	{
		switch (tag)
		{
			// Tag 0: places the captured Placeable in the receiving PlacementScope using the
			// holder's offset.
			case 0:
				((PlacementScope)obj).place((Placeable)requestContentUpdate, ((OffsetHolder)composition).offset, 0, 0);
				break;
			// Tags 1 and 2 place the Placeable at a zero offset relative to the scope, passing the
			// layer block of a LayerBlockHolder (tag 1) or a LayerBlockNode (tag 2).
			case 1:
			{
				PlacementScope scope = (PlacementScope)obj;
				Placeable placeable = (Placeable)requestContentUpdate;
				Function1 layerBlock = ((LayerBlockHolder)composition).layerBlock;
				placeable.placeWithLayer(layerBlock, 0.0f, Placeable.relativeOffset(scope, placeable, ComposeChecks.packInts(0, 0)));
				break;
			}
			case 2:
			{
				PlacementScope scope = (PlacementScope)obj;
				Placeable placeable = (Placeable)requestContentUpdate;
				Function1 layerBlock = ((LayerBlockNode)composition).layerBlock;
				placeable.placeWithLayer(layerBlock, 0.0f, Placeable.relativeOffset(scope, placeable, ComposeChecks.packInts(0, 0)));
				break;
			}
			case 3:
			{
				// Tag 3: forwards a MotionEvent to onTouchEvent. Only a down event (masked action
				// 0) sets the dispatch mode, from the handler's Boolean result; later events are
				// passed on and their results are ignored.
				MotionEvent event = (MotionEvent)obj;
				if (event.getActionMasked() == 0)
				{
					DispatchState state = (DispatchState)requestContentUpdate;
					Function1 onTouchEvent = ((TouchInterop)composition).onTouchEvent;
					if (onTouchEvent != null)
					{
						state.mode = Function1.invokeAsBoolean(event, onTouchEvent) ? DispatchMode.Dispatching : DispatchMode.NotDispatching;
						break;
					}
				}
				else
				{
					Function1 onTouchEvent = ((TouchInterop)composition).onTouchEvent;
					if (onTouchEvent != null)
					{
						onTouchEvent.invoke(event);
						break;
					}
				}
				// Reached only when onTouchEvent is null, for down and other events alike, so a
				// missing handler throws instead of being skipped.
				Checks.throwUninitialized("onTouchEvent");
				throw ThrowHelper.createAndThrow();
			}
			// Tags 4 and 5 register configuration or low-memory callbacks on the application
			// context and return a DisposableLambda (tag 6 or 7) holding the same context and
			// callbacks.
			case 4:
			{
				Context context = (Context)composition;
				ConfigurationChangeCallbacks callbacks = (ConfigurationChangeCallbacks)requestContentUpdate;
				context.getApplicationContext().registerComponentCallbacks(callbacks);
				return new DisposableLambda(context, 6, callbacks);
			}
			case 5:
			{
				Context context = (Context)composition;
				LowMemoryCallbacks callbacks = (LowMemoryCallbacks)requestContentUpdate;
				context.getApplicationContext().registerComponentCallbacks(callbacks);
				return new DisposableLambda(context, 7, callbacks);
			}
			// Tag 6: builds an InputSession from the request, paired with a CapturingLambda (tag
			// 18) over the captured object.
			case 6:
			{
				InputRequest request = (InputRequest)requestContentUpdate;
				CapturingLambda lambda = CapturingLambda.of(composition, 18);
				return new InputSession(request, lambda);
			}
			// Tag 7: tears down an input session. Inside the lock it marks the session disposed,
			// closes each still-reachable connection that has an open InputConnection and nulls
			// that connection, then empties the list; weak references already cleared are skipped.
			case 7:
			{
				InputSession session = (InputSession)requestContentUpdate;
				synchronized (session.lock)
				{
					session.disposed = true;
					ObjectVector connections = session.connections;
					Object[] objArr = connections.content;
					int size = connections.size;
					for (int i3 = 0; i3 < size; i3++)
					{
						SessionConnection connection = (SessionConnection)((WeakRef)objArr[i3]).get();
						if (connection != null)
						{
							SessionConnectionImpl connectionImpl = (SessionConnectionImpl)connection;
							InputConnection inputConnection = connectionImpl.connection;
							if (inputConnection != null)
							{
								inputConnection.closeConnection();
								connectionImpl.connection = null;
							}
						}
					}
					connections.clear();
				}
				// Only after the lock is released is the session detached from its holder and the
				// holder's job cancelled.
				SessionHolder holder = ((AndroidPlatformTextInputSession)composition).A01;
				holder.sessionRef.set(null);
				holder.job.cancel();
				break;
			}
			// Tag 8: removes a pending frame callback under the dispatcher's lock; tag 9 removes
			// one from the Choreographer directly.
			case 8:
			{
				ChoreographerFrameDispatcher choreographerFrameDispatcher = (ChoreographerFrameDispatcher)composition;
				Object callback = requestContentUpdate;
				synchronized (choreographerFrameDispatcher.lock)
				{
					choreographerFrameDispatcher.frameCallbacks.remove(callback);
					break;
				}
			}
			case 9:
				((ChoreographerFrameClock)composition).choreographer.removeFrameCallback((Choreographer.FrameCallback)requestContentUpdate);
				break;
			// Tag 10: for a focus request, finds the view whose id matches the receiver's
			// next-focus-forward id, searching outward from the receiver, and answers whether that
			// view is the captured one.
			case 10:
			{
				View view = (View)obj;
				Object root = requestContentUpdate;
				int nextFocusForwardId = view.getNextFocusForwardId();
				ViewIdPredicate predicate = new ViewIdPredicate(nextFocusForwardId, 8);
				// Each pass excludes the child already searched: for view V under parent P, the
				// first pass searches V with nothing excluded and the second searches P excluding
				// V. A parent that is not a View ends the search with no match.
				View current = view;
				View previous = null;
				View found;
				// Search the subtree, then each ancestor's subtree, up to the root
				while (true)
				{
					found = ViewSearch.find(view, previous, predicate);
					if (found != null || view == root)
					{
						break;
					}
					ViewParent parent = view.getParent();
					if (parent == null || !(parent instanceof View))
					{
						found = null;
						break;
					}
					view = (View)parent;
					previous = current;
					current = view;
				}
				// The Boolean result is true only when the view found is the captured composition
				// object.
				return found == composition;
			}
			// Tag 11: runs once the view tree owners exist. A disposed wrapper is left alone;
			// otherwise the new content is stored, and on the first call the wrapper subscribes to
			// the owner's lifecycle so that ON_CREATE applies the content.
			case 11:
			{
				ViewTreeOwners owners = (ViewTreeOwners)obj;
				WrappedComposition wrapped = (WrappedComposition)composition;
				if (!wrapped.disposed)
				{
					LifecycleRegistry lifecycle = owners.lifecycleOwner.getLifecycle();
					Function2 content = wrapped.content = (Function2)requestContentUpdate;
					if (wrapped.disposable == null)
					{
						wrapped.disposable = lifecycle;
						lifecycle.addObserver(wrapped);
					}
					else if (lifecycle.currentState.isAtLeast(TargetState.CREATED))
					{
						// On later calls the content is applied at once, but only if the lifecycle
						// has reached CREATED; otherwise the stored content waits for ON_CREATE.
						wrapped.original.setContent(ComposableLambda.create(new ComposeLambda(wrapped, 3, content), 1330788943));
					}
				}
				break;
			}
			// Tag 12: replaces the node's modifier with the incoming modifier followed by the
			// captured one.
			case 12:
			{
				Modifier modifier = (Modifier)obj;
				((FocusEvent)composition).setModifier(modifier.then((Modifier)requestContentUpdate));
				break;
			}
			// Tag 13: attaches a hosted view. When the owner is an AndroidComposeView it records
			// view and node in both lookup maps of the views handler, adds the view there, marks
			// it important for accessibility and installs a delegate tied to the node.
			case 13:
			{
				ComposeOwner owner = (ComposeOwner)obj;
				if (owner instanceof AndroidComposeView)
				{
					AndroidComposeView composeView = (AndroidComposeView)owner;
					if (composeView != null)
					{
						View view6 = (View)composition;
						FocusEvent node = (FocusEvent)requestContentUpdate;
						((AbstractMap)composeView.getAndroidViewsHandler$ui().A00).put(view6, node);
						composeView.getAndroidViewsHandler$ui().addView(view6);
						((AbstractMap)composeView.getAndroidViewsHandler$ui().A01).put(node, view6);
						view6.setImportantForAccessibility(1);
						AccessibilityHelper.setDelegate(view6, new NodeAccessibilityDelegate(node, composeView, composeView));
					}
				}
				ViewHolderLayout holder = (ViewHolderLayout)composition;
				View view7 = holder.view;
				// The holder's child view is added only when the holder is not already its parent,
				// so repeated attaches do not add it twice.
				if (view7.getParent() != holder)
				{
					holder.addView(view7);
				}
				break;
			}
			// Tag 14: lays the captured view out according to the node.
			case 14:
				ViewLayout.layoutTo((View)composition, (FocusEvent)requestContentUpdate);
				break;
			// Tag 15: on a new placement, lays the holder out, sets the owner's A0C flag and
			// records the new size.
			case 15:
			{
				LayoutCoordinates coordinates = (LayoutCoordinates)obj;
				ViewHolderLayout holder = (ViewHolderLayout)composition;
				ViewLayout.layoutTo(holder, (FocusEvent)requestContentUpdate);
				((AndroidComposeView)holder.owner).A0C = true;
				// location keeps the last screen position; its x and y are copied out before
				// getLocationOnScreen overwrites the same array. Example: old (10, 20) and new
				// (10, 24) differ in y, so insets are sent again even when the size is unchanged.
				int[] iArr = holder.location;
				int i2 = iArr[0];
				int i4 = iArr[1];
				View view = holder.view;
				view.getLocationOnScreen(iArr);
				long previousSize = holder.size;
				long newSize = holder.size = coordinates.getSize();
				InsetsCompat insets = holder.insets;
				// Re-dispatch insets when the view moved or resized
				if (insets != null && (i2 != iArr[0] || i4 != iArr[1] || previousSize != newSize))
				{
					InsetsImpl impl = ViewHolderLayout.adjustInsets(holder, insets).impl;
					WindowInsets windowInsets;
					// Only insets backed by platform WindowInsets can be dispatched; any other
					// implementation leaves windowInsets null and nothing is sent.
					if (impl instanceof PlatformInsetsImpl)
					{
						windowInsets = ((PlatformInsetsImpl)impl).platformInsets;
					}
					else
					{
						windowInsets = null;
					}
					if (windowInsets != null)
					{
						view.dispatchApplyWindowInsets(windowInsets);
					}
				}
				break;
			}
			// Tag 16: gives the popup its position provider, recomputes the position at once and
			// returns a DisposableLambda (tag 2) over the popup state.
			case 16:
			{
				PopupState ip = (PopupState)requestContentUpdate;
				ip.positionProvider = (PopupPositionProvider)composition;
				ip.updatePosition();
				return new DisposableLambda(ip, 2, null);
			}
			// Tag 17: sets every enabled toggle of the section to a ToggleState2 whose flag is
			// whether the argument equals SELECTED_NONE.
			case 17:
			{
				Checks.checkParameter(obj, 0);
				Section dto = (Section)requestContentUpdate;
				ActionSession workflowFlow = (ActionSession)composition;
				boolean values = ComposeChecks.objectEquals(obj, SectionControlParamName.SELECTED_NONE);
				List<Content> content2 = dto.content;
				if (content2 != null)
				{
					for (Content toggle : content2)
					{
						Toggle dto2 = toggle.toggle;
						// A null disabled value counts as enabled, since only an explicit true
						// skips a toggle; toggles with no registered state, and a null content
						// list, are ignored.
						if (dto2 != null && !Checks.areEqual(dto2.disabled, true))
						{
							MutableState state = workflowFlow.states.get(dto2);
							if (state != null)
							{
								state.getValue();
								state.setValue(new ToggleState2(values));
							}
						}
					}
				}
				break;
			}
			// Tag 18: handles a tap at a character offset of annotated text, acting on the first
			// annotation that covers that offset.
			case 18:
			{
				int intValue = FlagHelpers.toInt(obj);
				AnnotatedText annotatedText = (AnnotatedText)requestContentUpdate;
				ActionSession workflowFlow = (ActionSession)composition;
				TextRange uri = ListUtils.firstOrNull(annotatedText.annotationsInRange(intValue, intValue));
				if (uri != null)
				{
					String selectedValue = uri.tag;
					// The numbers are the hash codes of the tag strings checked just after them,
					// e.g. "AC" is 65*31+67 = 2082; any other tag, or no annotation at the offset,
					// does nothing.
					int hashCode = selectedValue.hashCode();
					if (hashCode != 2082)
					{
						if (hashCode != 2436)
						{
							if (hashCode != 84303)
							{
								if (hashCode == 21115175 && selectedValue.equals("CustomAction"))
								{
									FlowCallback callbacks = workflowFlow.callbacks;
									String value = (String)uri.item;
									JsonCodec codec = CustomActionSerializer.INSTANCE;
									// CustomAction items are JSON text, parsed into a map and sent
									// as a CustomPromptAction with an ActionCallback (tag 9).
									Map map = (Map)JsonParser.parse(value);
									Checks.checkParameter(map, 0);
									callbacks.handler.performAction(workflowFlow, new CustomPromptAction(map), new ActionCallback(workflowFlow, 9));
								}
							}
							else if (selectedValue.equals("URL"))
							{
								// URL items go to DismissHandler as a DismissEvent that carries
								// only the value.
								FlowCallback callbacks = workflowFlow.callbacks;
								String value = (String)uri.item;
								Checks.checkParameter(value, 0);
								DismissHandler.handle(callbacks.context, new DismissEvent(null, null, value));
							}
						}
						else if (selectedValue.equals("LP"))
						{
							// LP items are opened as links through the handler.
							FlowCallback callbacks = workflowFlow.callbacks;
							String value = (String)uri.item;
							Checks.checkParameter(value, 0);
							callbacks.handler.openLink(value);
						}
					}
					else if (selectedValue.equals("AC"))
					{
						// AC items open additional content: the value is turned into a key of the
						// current screen layout's additionalContent map, and that entry's state
						// becomes open. A missing layout, map, entry or state leaves everything
						// unchanged.
						FlowCallback callbacks = workflowFlow.callbacks;
						String value = (String)uri.item;
						Checks.checkParameter(value, 0);
						Layout layout = callbacks.store.screen.layout;
						if (layout != null)
						{
							Map<String, AdditionalContent> map2 = layout.additionalContent;
							if (map2 != null)
							{
								Object obj3 = map2.get(Checks.keyOf(value));
								if (obj3 != null)
								{
									MutableState contentState = workflowFlow.states.get(obj3);
									if (contentState != null)
									{
										contentState.getValue();
										contentState.setValue(new AdditionalContentState(true));
									}
								}
							}
						}
					}
				}
				break;
			}
			// Tag 19: converts a pointer position to a text offset with the current layout and
			// passes it to the captured function; nothing happens while there is no selection
			// state.
			case 19:
			{
				long position = ((Offset)obj).packedValue;
				SelectionState selection = (SelectionState)((MutableState)requestContentUpdate).getValue();
				if (selection != null)
				{
					((Function1)composition).invoke(selection.textLayout.getOffsetForPosition(position));
				}
				break;
			}
			// Tag 20: when the player is not STOPPED and a different path is requested, it marks
			// the player stopped, releases the MediaPlayer, unregisters the lifecycle callbacks if
			// the context is an Activity, and drops the container and TextureView. The same path,
			// or an already stopped player, is left as it is.
			case 20:
			{
				String str = (String)obj;
				Checks.checkParameter(str, 0);
				VideoPlayer vhSelection = (VideoPlayer)composition;
				PlaybackState currentState = vhSelection.state;
				PlaybackState stopped = PlaybackState.STOPPED;
				if (currentState != stopped && !str.equals(vhSelection.uri.getPath()))
				{
					vhSelection.state = stopped;
					MediaPlayer mediaPlayer = vhSelection.mediaPlayer;
					if (mediaPlayer != null)
					{
						mediaPlayer.release();
						vhSelection.mediaPlayer = null;
					}
					Context context = vhSelection.context;
					if (context instanceof Activity)
					{
						Activity activity = (Activity)context;
						if (activity != null)
						{
							Application application = activity.getApplication();
							if (application != null)
							{
								application.unregisterActivityLifecycleCallbacks((NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks)requestContentUpdate);
							}
						}
					}
					vhSelection.container = null;
					vhSelection.textureView = null;
				}
				break;
			}
			// Tag 21: submits the raw text together with its normalized form under the handler's
			// prompt id.
			case 21:
			{
				String str = (String)obj;
				Checks.checkParameter(str, 0);
				PromptActionHandler promptActionHandler = (PromptActionHandler)composition;
				String promptState = promptActionHandler.promptId;
				String promptBody = Checks.normalizeText(str);
				PromptActionHandler.submit(promptActionHandler, new SubmitPromptAction(str, promptBody), promptState, (ActionCallback)requestContentUpdate, false);
				break;
			}
			// Tag 22: logs and cancels the pending image data source.
			case 22:
				AppLog.debug("ImageUtils", "Request Cancelled");
				((SettableDataSource)requestContentUpdate).cancel();
				break;
			// Tag 23 only wraps both captured objects in a DisposableLambda (tag 10).
			case 23:
				return new DisposableLambda(composition, 10, requestContentUpdate);
			// Tag 24: adds a popup to the host list, sorts the list with comparator tag 12 once it
			// holds two or more entries, and returns a DisposableLambda (tag 11) over the item and
			// the list.
			case 24:
			{
				PopupHostState host = (PopupHostState)composition;
				Object item = requestContentUpdate;
				Checks.checkParameter(item, 0);
				SnapshotStateList list = host.popups;
				list.add(item);
				if (list.size() > 1)
				{
					ListSorting.sortWith(list, new SortComparators(12));
				}
				return new DisposableLambda(item, 11, list);
			}
			// Any other tag filters map entries: an entry whose key's primaryId equals the
			// request's ownerId is appended to the captured list and yields true; all other
			// entries yield false.
			default:
			{
				Map.Entry entry = Checks.asEntry(obj);
				if (((JobKey)entry.getKey()).primaryId == ((ConsentRequest)composition).ownerId)
				{
					((List)requestContentUpdate).add(entry);
					return true;
				}
				return false;
			}
		}
		// Every case that breaks instead of returning ends here.
		return Unit.INSTANCE;
	}
}
