/*
 * Suspends a producer until its channel closes, then runs a cleanup block, as a resumable state
 * machine kept in an ErrorResponder continuation. On first entry (label 0) it checks that the
 * caller's context holds this channel, stores channel and block, sets label 1 and registers a
 * close handler that resumes it. It returns the suspended marker while the channel is open. Both
 * the normal exit and the failing exit call block before returning Unit or rethrowing.
 */
package app.consent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ChannelFlowAwait {

	public static final Object awaitClose2(ErrorResponder completion, Function0 block, ProducerChannel channel) {
		try {
			ChannelFlowAwait$awaitClose$1 continuation;
			resolve : {
				// Reuse the caller's continuation when it is already this state machine
				if (ChannelFlowAwait$awaitClose$1.isOfKind(completion, 15)) {
					continuation = (ChannelFlowAwait$awaitClose$1) completion;
					int currentLabel = continuation.label;
					// The top bit marks a continuation passed back in for resumption; clearing it
					// restores the real label.
					if ((currentLabel & Integer.MIN_VALUE) != 0) {
						continuation.label = currentLabel - Integer.MIN_VALUE;
						break resolve;
					}
				}
				continuation = new ChannelFlowAwait$awaitClose$1(completion);
			}
			Object result = continuation.result;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			int label = continuation.label;
			finished : {
				Throwable failure;
				if (label != 0) {
					if (label != 1) {
						// Only labels 0 and 1 exist; any other label is rejected.
						throw ComposeHelpers.newIllegalState();
					}
					block = (Function0) continuation.block;
					try {
						ResultUnwrapper.throwOnFailure(result);
						break finished;
					}
					catch (Throwable throwable) {
						failure = throwable;
					}
				} else {
					ResultUnwrapper.throwOnFailure(result);
					if (continuation.getContext().get(ContextKeyHolder.KEY) != channel) {
						throw ScalarHelpers.newIllegalState("awaitClose() can only be invoked from the producer context");
					}
					try {
						continuation.channel = channel;
						continuation.block = block;
						continuation.label = 1;
						SuspendedContinuation cancellable = ContinuationHelper.intercept(continuation);
						channel.invokeOnClose(new CloseResumeHandler(cancellable, 0));
						if (cancellable.getResult() == suspended) {
							return suspended;
						}
						break finished;
					}
					catch (Throwable throwable) {
						failure = throwable;
					}
				}
				// Cleanup runs even when registration or resumption failed, and then that failure
				// is rethrown.
				block.invoke();
				throw failure;
			}
			block.invoke();
			return Unit.INSTANCE;
		}
		catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
