/*
 * Visits a node tree and writes each node to a TextAppender using the document's output settings.
 * visitNode writes the start of a node, escaping CancelEvent text, and visitElement writes the end
 * of ErrorEvent nodes. create returns this plain writer, or a PrettyPrintFilter when prettyPrint
 * is on. The filter adds newlines and indentation through needsBreak and indent, and a preserve
 * flag turns that off inside tags with option 64. RootNodeFilter treats every node as inline and
 * changes when breaks happen.
 */
package android;

class NodeSerializer implements Listener {
		public final Event root;
		public final TextAppender writer;
		public final HtmlDocument.OutputSettings options;

		public NodeSerializer(Event root, TextAppender writer, HtmlDocument.OutputSettings out) {
			this.root = root;
			this.writer = writer;
			options = out;
		}

		public static NodeSerializer create(Event root, TextAppender writer) {
			HtmlDocument doc = root.ownerDocument();

			if (doc == null) {
				// A root without an owner document gets a fresh document only to supply default
				// output settings.
				doc = new HtmlDocument("http://www.w3.org/1999/xhtml", "", new CloneableConfig(new PrototypeItem()));
			}

			HtmlDocument.OutputSettings out = doc.outputSettings;

			if (!out.prettyPrint) {
				return new NodeSerializer(root, writer, out);
			}

			PrettyPrintFilter outFilter = new PrettyPrintFilter(root, writer, out);

			// check if preserved in ancestors
			for (Event node = root; node != null; node = node.parent) {
				if (node instanceof ErrorEvent && ((ErrorEvent) node).tag.hasOption(64)) {
					outFilter.preserve = true;
					break;
				}
			}

			return outFilter;
		}

		@Override
		public final void visitNode(final int depth, Event node) {
			// An exact class test: subclasses of CancelEvent are not escaped here but fall to the
			// ErrorEvent or Payload branches.
			if (node.getClass() == CancelEvent.class) {
				appendText((CancelEvent) node, 0, depth);
			} else if (node instanceof ErrorEvent) {
				visitElementStart((ErrorEvent) node, depth);
			} else {
				// Any node that is neither kind must be a Payload, or the cast fails.
				visitText((Payload) node, depth);
			}
		}

		@Override
		public final void visitElement(final int depth, Event node) {
			if (node instanceof ErrorEvent) {
				visitElementEnd((ErrorEvent) node, depth);
			}
		}

		public void visitText(Payload textNode, int depth) {
			textNode.writeStart(writer, options);
		}

		public void visitElementEnd(ErrorEvent element, int depth) {
			element.writeEnd(writer, options);
		}

		public void visitElementStart(ErrorEvent element, int depth) {
			element.writeStart(writer, options); // Add element start tag
		}

		public void appendText(CancelEvent textNode, int flags, int depth) {
			// Bit 1 is always added to the flags supplied by the caller.
			HtmlEscaper.escape(writer, textNode.text(),
					options, flags | 1);
		}

		public final void indent(final int depth) {
			// Add new line and indent
			TextAppender out = writer.appendChar('\n');
			HtmlDocument.OutputSettings settings = this.options;
			// Width is depth times indentAmount, capped by maxPaddingWidth unless that is -1;
			// depth 3 with indentAmount 2 gives 6 spaces.
			int width = depth * settings.indentAmount;
			int maxWidth = settings.maxPaddingWidth;
			Validation.requireWithMessage("width must be >= 0", width >= 0);
			Validation.require(maxWidth >= -1);
			if (maxWidth != -1) {
				width = Math.min(width, maxWidth);
			}
			String[] paddings = TextJoiner.paddings;
			String padding;
			// Widths 0 to 20 come from the shared paddings table, which needs at least 21 entries;
			// wider padding is built one space at a time.
			if (width < 21) {
				padding = paddings[width];
			} else {
				char[] spaces = new char[width];
				for (int i = 0; i < width; i++) {
					spaces[i] = ' ';
				}
				padding = String.valueOf(spaces);
			}
			out.appendString(padding);
		}

		public static class PrettyPrintFilter extends NodeSerializer {
			public boolean preserve;

			public PrettyPrintFilter(Event root, TextAppender writer, HtmlDocument.OutputSettings out) {
				super(root, writer, out);
			}

			@Override
			public final void visitElementStart(final ErrorEvent node, final int depth) {
				if (needsBreak(node)) {
					indent(depth);
				}

				node.writeStart(writer, options);
				// Entering a tag with option 64 sets preserve before any child is visited, so
				// descendants get no breaks.
				if (node.tag.hasOption(64)) {
					preserve = true;
				}
			}

			@Override
			public final void visitElementEnd(final ErrorEvent node, final int depth) {
				Event next = node.firstChild();

				// Blank text children are skipped, so the end tag goes on its own line when the
				// first real child needs a break; an empty node gets none.
				while (isBlankText(next)) {
					next = next.nextSibling();
				}

				if (needsBreak(next)) {
					indent(depth);
				}

				node.writeEnd(writer, options);

				if (preserve) {
					// Preserve ends only when no ancestor's tag has bit 0x40, so nested preserved
					// tags keep it on until the outermost one closes.
					if (node.tag.hasOption(64)) {
						boolean stillPreformatted = false;

						// check if still formatted in ancestors
						for (ErrorEvent parent = node.parent; parent != null; parent = parent.parent) {
							if ((parent.tag.flags & 0x40) != 0) {
								stillPreformatted = true;
								break;
							}
						}

						if (!stillPreformatted)
							preserve = false;
					}
				}
			}

			@Override
			public final void visitText(final Payload textNode, final int depth) {
				if (needsBreak(textNode)) {
					indent(depth);
				}

				textNode.writeStart(writer, options);
			}

			@Override
			public final void appendText(CancelEvent textNode, int flags, final int depth) {
				// escape flags are recomputed here; the incoming value is not used
				int textFlags = 0;
				// In preserve mode the flags stay 0 and reach the escaper as 1. Otherwise, text
				// under an inline parent with no siblings gets 12 and then 0x10, so 28 plus the
				// added bit gives 29.
				if (!preserve) {
					boolean parentInline = isInline(textNode.parent);
					textFlags = 4;

					if (parentInline) {
						Event prev = textNode.previousSibling();
						Event next = textNode.nextSibling();

						if ((!(prev instanceof ErrorEvent) || isInline(prev))
								&& (prev == null || !(prev instanceof CancelEvent) && needsBreak(prev))) {
							textFlags = 12;
						}

						// The 0x10 bit is set when no sibling follows, when the following sibling
						// needs a break, or when the next non-blank sibling is text starting with
						// whitespace.
						if (next != null && (next instanceof CancelEvent || !needsBreak(next))) {
							while (isBlankText(next)) {
								next = next.nextSibling();
							}

							if (next instanceof CancelEvent
									&& TextJoiner.isWhitespace(((Payload) next).text().codePointAt(0))) {
								textFlags |= 0x10;
							}
						} else {
							textFlags |= 0x10;
						}
					}

					if (!TextJoiner.isBlank(textNode.text()) && isInline(textNode.parent) && needsBreak(textNode)) {
						indent(depth);
					}
				}

				super.appendText(textNode, textFlags, depth);
			}

			public boolean needsBreak(final Event node) {
				// Null, the root, preserve mode and blank text never break; inline nodes and nodes
				// after an inline sibling always do.
				if (node != null && node != root && !preserve && !isBlankText(node)) {
					if (!isInline(node)) {
						Event prev = node.previousSibling();

						while (isBlankText(prev)) {
							prev = prev.previousSibling();
						}

						if (!isInline(prev)) {
							final ErrorEvent elPr = node.parent;

							// Otherwise a break happens only under an inline parent without option
							// 8, and only if one of its first five children is not CancelEvent
							// text.
							if (isInline(elPr) && !elPr.tag.hasOption(8)) {
								Event child = elPr.firstChild();

								for (int x = 0; x < 5 && child != null; x++) {
									if (!(child instanceof CancelEvent)) {
										// not all text
										return prev == null || !(prev instanceof CancelEvent)
												&& (isInline(prev) || !(prev instanceof ErrorEvent));
									}
									child = child.nextSibling();
								}

								return false;
							} else
								return false;

						} else
							return true;

					} else
						return true;

				}
				return false;
			}

			public boolean isInline(final Event node) {
				if (node == null || !(node instanceof ErrorEvent))
					return false;

				ErrorEvent el = (ErrorEvent) node;

				String elName = el.normalName();

				// Br or self-reported inline counts as inline, tag bit 0x1 rules it out, and a
				// node directly under an HtmlDocument counts as inline.
				if (elName.equals("br") || el.isInline()) {
					return true;
				} else if ((el.tag.flags & 0x1) != 0) {
					return false;
				} else if (el.parent instanceof HtmlDocument) {
					return true;
				} else {
					// check up to 5 element children
					Event firstChild = null;

					// get first child that is an element
					for (int x = 0, size = el.childNodes.size(); x < size; x++) {
						final Event child = el.childNodes.get(x);
						if (child instanceof ErrorEvent) {
							firstChild = child;
							el = (ErrorEvent) firstChild;
							break;
						}
					}

					// Checks up to five ErrorEvent children; one that is inline or lacks bit 0x1
					// makes the node inline, and a node with no such children is not.
					for (int x = 0; x < 5 && firstChild != null; x++) {
						if (el.isInline() || (el.tag.flags & 0x1) == 0) {
							return true;
						} else {
							firstChild = firstChild.nextSibling();
							el = null;
							while (firstChild != null) {
								if (firstChild instanceof ErrorEvent) {
									el = (ErrorEvent) firstChild;
									break;
								}
								firstChild = firstChild.nextSibling();
							}
						}
					}

					return false;
				}
			}

			public static boolean isBlankText(final Event node) {
				// Null is never blank text, so the sibling-skipping loops stop at the end of a
				// sibling list.
				return (node instanceof CancelEvent) && TextJoiner.isBlank(((CancelEvent) node).text());
			}
		}

		/**
		 * Built with null root, writer and settings; it treats every non-null node as inline and
		 * breaks before every non-blank node except in preserve mode.
		 */
		public static class RootNodeFilter extends PrettyPrintFilter {
			protected RootNodeFilter() {
				super(null, null, null);
			}

			@Override
			public final boolean isInline(final Event node) {
				return node != null;
			}

			@Override
			public final boolean needsBreak(final Event node) {
				/* never break for the root; a text node without siblings never breaks */
				return node != null && node != root && !preserve && !isBlankText(node) &&
						(!(node instanceof CancelEvent) || (node.previousSibling() != null) || (node.nextSibling() != null));

			}
		}
	}
