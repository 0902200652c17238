/*
 * Keeps a destination's route pattern and declared arguments, and turns arguments or a concrete
 * route into a Bundle. matchRoute compiles the path part of the pattern into a regex, checks the
 * concrete path against it, then fills a Bundle with declared defaults, captured path values and
 * declared query values, decoding each through decode. A00 merges given arguments over the same
 * defaults. Both methods write defaults first, so any later value under the same name replaces its
 * default.
 */
package app.consent;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A place to navigate to, named by a route pattern such as "flow/{name}?prompt={prompt}": the path
 * part must match (each {arg} matches one path segment, a literal "{arg}" included), the query
 * arguments are optional.
 */
public class NavDestination extends _0lV {
    public final Navigator navigator;
    /** The graph that holds this destination. */
    public RouteDestination owner;
    public String route;
    public final List<NavArgument> arguments = new ArrayList<>();

    public NavDestination(Navigator navigator) {
        this.navigator = navigator;
    }

    public NavDestination(NavBackStackHolder holder) {
        this.navigator = holder;
    }

    public final void add(NavArgument argument) {
        arguments.add(argument);
    }

    public final void setRoute(String route) {
        this.route = route;
        this.A02.A01 = route;
    }

    @Override
    public final Bundle A00(Bundle args) {
        // A null result comes only when there is nothing to merge; declared arguments without
        // defaults still give an empty Bundle.
        if ((args == null || args.isEmpty()) && arguments.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle();
        for (NavArgument argument : arguments) {
            if (argument.defaultValue != null) {
                merged.putString(argument.name, argument.defaultValue);
            }
        }
        if (args != null) {
            // Put after the defaults so that the caller's values win over defaults of the same
            // name.
            merged.putAll(args);
        }
        return merged;
    }

    /** The arguments that a concrete route gives this destination, or null when it does not match. */
    public final Bundle matchRoute(String concreteRoute) {
        if (route == null || concreteRoute == null) {
            return null;
        }
        // The limit of 2 splits at the first '?' only, so a later '?' stays in the query part.
        String[] patternParts = route.split("\\?", 2);
        String[] routeParts = concreteRoute.split("\\?", 2);
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher placeholders = Pattern.compile("\\{([^}]+)\\}").matcher(patternParts[0]);
        int last = 0;
        while (placeholders.find()) {
            // Quoting keeps the literal text, such as a '.', from acting as regex. For
            // "flow/{name}", the regex matches "flow/intro" with name=intro but rejects
            // "flow/a/b", since [^/]+ takes no slash.
            regex.append(Pattern.quote(patternParts[0].substring(last, placeholders.start())));
            regex.append("([^/]+)");
            names.add(placeholders.group(1));
            last = placeholders.end();
        }
        regex.append(Pattern.quote(patternParts[0].substring(last)));
        Matcher path = Pattern.compile(regex.toString()).matcher(routeParts[0]);
        // matches() needs the whole path to match, not just a prefix.
        if (!path.matches()) {
            return null;
        }
        Bundle args = new Bundle();
        for (NavArgument argument : arguments) {
            if (argument.defaultValue != null) {
                args.putString(argument.name, argument.defaultValue);
            }
        }
        for (int i = 0; i < names.size(); i++) {
            // Group 0 is the whole match, so the name at index i is group i + 1.
            args.putString(names.get(i), decode(path.group(i + 1)));
        }
        // The query is read only when both the pattern and the route have one; a pair without '='
        // or with an undeclared key is dropped, and a repeated key keeps its last value.
        if (patternParts.length > 1 && routeParts.length > 1) {
            List<String> queryNames = new ArrayList<>();
            for (String pair : patternParts[1].split("&")) {
                queryNames.add(pair.split("=", 2)[0]);
            }
            for (String pair : routeParts[1].split("&")) {
                String[] keyValue = pair.split("=", 2);
                if (keyValue.length == 2 && queryNames.contains(keyValue[0])) {
                    args.putString(keyValue[0], decode(keyValue[1]));
                }
            }
        }
        return args;
    }

    static String decode(String text) {
        try {
            // URLDecoder turns '+' into a space and decodes %xx escapes; a malformed escape throws
            // IllegalArgumentException, and the raw text is returned.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + route + ")";
    }
}
