package androidx.compose.animation;

/** The receiver of animated content (e.g. a navigation destination); its transition has always settled here. */
public interface AnimatedContentScope {
}
