/*
 * Static String matching and replacement helpers, most with an ignoreCase switch. Most methods
 * call getClass() on their String arguments, so a null throws NullPointerException up front. With
 * ignoreCase false the plain String method is used; with true the work goes through regionMatches
 * with case ignored.
 */
package android;

public abstract class StringExtensions extends StringExtensionsBase {

	/**
	 * 不区分大小写比较两个字符串，两者都为 null 时视为相等。
	 */
	public static boolean equalsIgnoreCaseSafe(String str1, String str2) {
		if (str1 == null) {
			return str2 == null;
		}
		// equalsIgnoreCase returns false for a null argument, so a non-null str1 never equals a
		// null str2.
		return str1.equalsIgnoreCase(str2);
	}

	/**
	 * 检查字符串是否以具有指定起始索引的指定字符串开头的前缀，可选地忽略大小写。
	 *
	 * @param $this$startsWith 将开头的字符与此字符串匹配。
	 * @param prefix 用于匹配的前缀。
	 * @param startIndex 此字符串中开始比较的索引。
	 * @param ignoreCase `true` 忽略大小写。
	 */
	public static boolean startsWithOffset(String $this$startsWith, String prefix, int startIndex, boolean ignoreCase) {
		// Only the receiver is null-checked here; a null prefix fails later, inside startsWith or
		// prefix.length().
		$this$startsWith.getClass();
		if (!ignoreCase)
			return $this$startsWith.startsWith(prefix, startIndex);

		// startIndex is the offset into this string and 0 the offset into prefix. For example,
		// ("xxAbc", "ab", 2, true) compares "Ab" with "ab" and returns true.
		return regionMatchesFlag(startIndex, $this$startsWith, 0, prefix, ignoreCase, prefix.length());
	}

	/**
	 * As with String.regionMatches, an offset or length running past either string yields false
	 * rather than an exception.
	 */
	public static boolean regionMatchesFlag(int thisOffset, String $this$regionMatches, int otherOffset, String other, boolean ignoreCase, int length) {
		$this$regionMatches.getClass();
		other.getClass();
		if (!ignoreCase)
			return $this$regionMatches.regionMatches(thisOffset, other, otherOffset, length);

		return $this$regionMatches.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
	}


	public static boolean startsWithIgnoreCase(String $this$startsWith, String prefix, boolean ignoreCase) {
		$this$startsWith.getClass();
		prefix.getClass();
		if (!ignoreCase)
			return $this$startsWith.startsWith(prefix);

		return regionMatchesFlag(0, $this$startsWith, 0, prefix, ignoreCase, prefix.length());
	}
	/**
	 * 返回一个字符串，其中所有旧字符的出现都替换为新字符。
	 */
	public static String replaceChar(String str, char oldChar, char newChar) {
		str.getClass();
		String result = str.replace(oldChar, newChar);
		result.getClass();
		return result;
	}

	/**
	 * 将所有出现的旧子串替换为新子串（区分大小写）。
	 */
	public static String replaceString(String $this$replace, String oldValue, String newValue) {
			$this$replace.getClass();
			oldValue.getClass();
			newValue.getClass();
			int index = ClassMatcher.indexOf($this$replace, oldValue, 0, false);
			if (index < 0)
				return $this$replace;

			int oldLength = oldValue.length();
			// A step of at least 1 means an empty oldValue still moves the search forward instead
			// of matching the same index forever.
			int step = 1;
			if (oldLength >= 1)
				step = oldLength;

			int remainingLength = $this$replace.length() - oldLength;
			int maxResultLength = newValue.length() + remainingLength;
			// A negative capacity means the int sum overflowed, which is reported as
			// OutOfMemoryError.
			if (maxResultLength < 0)
				throw new OutOfMemoryError();

			StringBuilder buf = new StringBuilder(maxResultLength);
			int endIndex = 0;

			while (true) {
				// Replacing "ab" with "xyz" in "abcab" finds 0 and then 3, builds "xyz" + "c" +
				// "xyz", and appends the empty tail to give "xyzcxyz".
				buf = buf.append($this$replace, endIndex, index).append(newValue);
				endIndex = index + oldLength;
				// A match at the very end of the string stops the loop here, and the loop also
				// ends when no later match is found.
				if (index < $this$replace.length()) {
					index = ClassMatcher.indexOf($this$replace, oldValue, index + step, false);
					if (index > 0)
						continue;
				}
				return buf.append($this$replace, endIndex, $this$replace.length()).toString();
			}
		}

	/**
	 * 检查字符串是否以指定的后缀结尾，可选地忽略大小写。
	 *
	 * @param $this$endsWith 与结尾的后缀匹配的字符。
	 * @param suffix 用于匹配的后缀。
	 * @param ignoreCase `true` 忽略大小写。
	 */
	public static boolean endsWithIgnoreCase(String $this$endsWith, String suffix, boolean ignoreCase) {
		$this$endsWith.getClass();
		suffix.getClass();
		if (!ignoreCase)
			return $this$endsWith.endsWith(suffix);

		// Comparison starts at length - suffix length; a longer suffix makes that offset negative,
		// and regionMatches then returns false.
		return $this$endsWith.regionMatches(true, $this$endsWith.length() - suffix.length(), suffix, 0, suffix.length());
	}

}
