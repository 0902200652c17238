package app.consent;

import android.content.pm.PackageItemInfo;

import java.util.Comparator;

/**
 * Orders candidate components (kind 0): by package name, then by class name, so the choice among
 * several matches does not depend on the order the package manager listed them in.
 */
public final class ComponentComparator implements Comparator<Object> {
    public final int kind;

    public ComponentComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        PackageItemInfo a = (PackageItemInfo) first;
        PackageItemInfo b = (PackageItemInfo) second;
        int byPackage = String.valueOf(a.packageName).compareTo(String.valueOf(b.packageName));
        return byPackage != 0 ? byPackage : String.valueOf(a.name).compareTo(String.valueOf(b.name));
    }
}
