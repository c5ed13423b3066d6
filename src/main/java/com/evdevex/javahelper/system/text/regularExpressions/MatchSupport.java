package com.evdevex.javahelper.system.text.regularExpressions;

import java.util.regex.Matcher;

/**
 * The result of one successful find() of a java.util.regex Matcher. The match keeps a Matcher of
 * its own, positioned on the same match, so later finds of the caller's Matcher leave it as it
 * was.
 */
public class MatchSupport extends GroupSupport
{
	private Matcher _matcher;
	/**
	 * The text that was searched.
	 */
	String input;
	private GroupCollectionSupport _groups;

	/**
	 * Reads the searched text through appendTail, which gives the whole text only while nothing
	 * was appended: safe when the caller never calls appendReplacement on the matcher. Inside an
	 * appendReplacement loop, pass the searched text to the two-argument constructor instead.
	 */
	public MatchSupport(Matcher matcher)
	{
		this(matcher, matcher.appendTail(new StringBuilder()).toString());
	}

	/**
	 * A match of the matcher's current find in text, the text that the matcher searches.
	 */
	public MatchSupport(Matcher matcher, String text)
	{
		super(text, new int[] { matcher.start(), matcher.end() }, 1, matcher.end(), "0");
		input = text;
		// A search of the same text from the match's start finds the same match.
		_matcher = matcher.pattern().matcher(text);
		_matcher.find(matcher.start());
	}

	public Matcher getMatcher()
	{
		return _matcher;
	}

	/**
	 * The number of groups, group 0 (the whole match) included.
	 */
	public int length()
	{
		return _matcher.groupCount() + 1;
	}

	public GroupCollectionSupport getGroups()
	{
		if (_groups == null)
		{
			_groups = new GroupCollectionSupport(this, null);
		}
		return _groups;
	}
}
