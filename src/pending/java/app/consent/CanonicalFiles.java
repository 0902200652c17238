/*
 * Normalizes a File path by text alone, without touching the file system. The root prefix is split
 * off, the rest is split at the separator into segments, "." and resolvable ".." segments are
 * collapsed, and the root is put back in front.
 */
package app.consent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CanonicalFiles extends FileBase {
    public static final File normalize(File source) {
        String mPath = source.getPath();
        Checks.checkPlatformValue(mPath);

        // rootLength gives how many leading characters form the root: substring holds them and
        // substring2 the rest, e.g. with a root length of 1, "/a/./b/../c" splits into "/" and
        // "a/./b/../c".
        int i = PathRoots.rootLength(mPath);
        String substring = Checks.substring(0, i, mPath);
        String substring2 = Checks.substringFrom(mPath, i);

        List collection;
        if (substring2.length() == 0) {
            collection = EmptyList.EMPTY;
        } else {
            List mSplitStringsArraylist = StringUtils.split(substring2, new char[]{File.separatorChar});

            ArrayList files = CollectionMapper.toArrayList(mSplitStringsArraylist);
            collection = files;

            Iterator iterator = mSplitStringsArraylist.iterator();
            while (iterator.hasNext()) {
                files.add(ObjectFactories.newFile(CommonUtils.nextString(iterator)));
            }
        }

        File file = ObjectFactories.newFile(substring);

        ArrayList arrayListMutable = ComposerChangedCheck.mutableCopy(collection);

        // Drop "." segments and let ".." remove the previous segment where possible.
        for (final File file2 : (List<File>) collection) {
            String name = file2.getName();
            if (Checks.areEqual(name, ".")) {
                continue;
            } else {
                // A ".." is kept when nothing precedes it or when the previous kept segment is
                // also "..", so "../../x" stays as it is, while "a/b/../c" becomes a and c.
                if (Checks.areEqual(name, "..") && !arrayListMutable.isEmpty()
                        && !Checks.areEqual(((File) ListUtils.lastElement(arrayListMutable)).getName(), "..")) {
                    arrayListMutable.remove(ScalarHelpers.lastIndex(arrayListMutable));
                    continue;
                }
                arrayListMutable.add(file2);
            }
        }

        String str = File.separator;
        Checks.checkFieldValue(str);
        String joined = ListUtils.joinToString(str, "", "", arrayListMutable, null);
        Checks.checkNotNull(joined, 1);
        File normalized = ObjectFactories.newFile(joined);

        String mPath2 = normalized.getPath();
        Checks.checkReturnValue(mPath2);

        int i2 = PathRoots.rootLength(mPath2);
        // The joined segments carry no root, so when the result has none, the saved root is put in
        // front, with a separator added only if the root lacks one. For example, "/" and "a/c"
        // give "/a/c", while an empty root leaves the path relative.
        if (i2 <= 0) {
            String mPath3 = Checks.pathOf(file);
            StringBuilder stringBuilder;
            if (mPath3.length() != 0) {
                char c = File.separatorChar;

                int length = mPath3.length() - 1;
                if (length < 0 || mPath3.charAt(length) != c) {
                    stringBuilder = ComposerChangedCheck.newStringBuilderWith(mPath3);
                    stringBuilder.append(c);
                } else {
                    stringBuilder = ComposerChangedCheck.newStringBuilderWith(mPath3);
                }
            } else {
                stringBuilder = ComposerChangedCheck.newStringBuilderWith(mPath3);
            }

            File secondFile = ObjectFactories.newFile(ComposerBridge.appendToString(normalized, stringBuilder));
            normalized = secondFile;
        }

        return normalized;
    }
}
