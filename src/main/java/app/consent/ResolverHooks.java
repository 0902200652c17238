/*
 * Public static function hooks that callers can replace. One lists ResolveInfo entries for a
 * context. The other takes a context, a ResolveInfo, a Boolean, a CharSequence and a TextRange2.
 */
package app.consent;

import android.content.Context;
import android.content.pm.ResolveInfo;

import java.util.List;

public abstract class ResolverHooks {
    public static Function1<? super Context, ? extends List<? extends ResolveInfo>> resolveActivities = LambdaFactory.create(47);
    public static Function5<? super Context, ? super ResolveInfo, ? super Boolean, ? super CharSequence, ? super TextRange2, Unit> onResolveSelected = new ResolveSelectionLambda(0);
}
