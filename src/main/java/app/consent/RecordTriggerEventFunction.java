/*
 * Maps a result template to a wrapped result: it reads the "record_trigger_handler_event" action,
 * logs its success flag and error text, and yields Unit on success or a failure holding a
 * RuntimeException built from the error text.
 */
package app.consent;

public final class RecordTriggerEventFunction extends BaseFunction implements Function1 {
	/**
	 * Has no fields, so one shared instance serves all calls.
	 */
	public static final RecordTriggerEventFunction INSTANCE = new RecordTriggerEventFunction();

	public RecordTriggerEventFunction() {
		super(1);
	}

	@Override
	public final Object invoke(Object input) {
		ActionTemplate actionTemplate = ((ActionTemplate) input).getAction(TriggerEventRecord.class, "record_trigger_handler_event");
		StringBuilder builder = ScalarHelpers.newStringBuilder().append("success: ").append(Boolean.valueOf(actionTemplate.getBoolean("success"))).append(", error: ");
		RltsLogger.INSTANCE.debug("QLTriggerDataProvider", ComposeHelpers.appendAndBuild(actionTemplate.getString("error"), builder));
		Object object = actionTemplate.getBoolean("success") ? Unit.INSTANCE : ErrorWrapper.failure(ObjectFactories.newRuntime(actionTemplate.getString("error")));
		return new ResultWrapper2<>(object);
	}
}
