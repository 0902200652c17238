/*
 * A List of enum constants that is also a Collection2; it declares no members of its own.
 */
package app.consent;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, Collection2 {
}
