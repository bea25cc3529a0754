package android;

/** Builds record-style toString texts: SimpleName[field=value, ...]. */
public final class RecordStrings {
    private RecordStrings() {
    }

    public static void appendSimpleName(Class<?> cls, StringBuilder sb, String open) {
        sb.append(cls.getSimpleName()).append(open);
    }
}
