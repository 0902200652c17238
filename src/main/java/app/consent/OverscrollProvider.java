package app.consent;

/** What a scrollable's overscroll effect is built from (provided as LocalOverscroll; see OverscrollParams). */
public interface OverscrollProvider {
}
