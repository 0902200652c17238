package app.consent;

/** A consent or notification worker run that finished with nothing left to do: a success. */
public final class ConsentIdle extends WorkSuccess {
}
