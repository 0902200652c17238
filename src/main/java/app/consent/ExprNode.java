/*
 * Base parse-tree node and the evaluator for a small expression language. accept dispatches on the
 * node's runtime subclass. For an EvalVisitor it computes a ScriptValue in place, recursing into
 * children through accept, the EvalVisitor helpers and BaseVisitor.evaluate. Other BaseVisitor
 * instances get TreeVisitor.visit(node), and plain visitors get visit(node). Structural children
 * such as cases, else parts, method names and argument lists are consumed by their parent's
 * evaluation, so evaluating them directly throws. getText and toString read the child list and
 * parent chain that CompositeNode maintains.
 */
package app.consent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ExprNode implements ParseTree {

    /**
     * Shared childless node; its constructor chain sets tokenIndex to -1.
     */
    public static final CompositeNode EMPTY = new CompositeNode(0);
    public ExprNode parent;
    /**
     * -1 means the node has no token index, and toString skips such nodes.
     */
    public int tokenIndex;

    public ExprNode() {
        tokenIndex = -1;
    }

    // Default visit: tree visitors handle the node themselves, other visitors get it directly.
    public static Object dispatch(Object visitorObject, ExprNode node, NodeVisitor visitor) {
        // Every call from accept passes the same visitor as both arguments.
        if (visitor instanceof BaseVisitor) {
            return ((TreeVisitor) visitorObject).visit(node);
        }
        return visitor.visit(node);
    }

    /**
     * The first matching instanceof test wins, so a subtype must be tested before any tested
     * supertype. Types that match no test fall through to visitor.visit(this). Each branch has the
     * same three ways out: an EvalVisitor computes a value, any other BaseVisitor gets
     * TreeVisitor.visit, and anything else gets visitor.visit.
     */
    @Override
    public final <T> T accept(final NodeVisitor<? extends T> visitor) {
        // Case expression: find the first CaseNode whose value equals the subject and evaluate its
        // result; otherwise evaluate the default case.
        if (this instanceof FunctionNode) {
            FunctionNode node = (FunctionNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    Checks.checkNotNull(node, 0);
                    CompositeNode subjectNode = node.getChild(ConditionNode.class, 0);
                    Object match = null;
                    ParseTree subjectExpr;
                    Object subject;
                    // The subject is the first rule under the first ConditionNode. Without one it
                    // is BoolValue.TRUE, so the cases then act as guards and the first case whose
                    // value equals TRUE is chosen.
                    if (subjectNode != null && (subjectExpr = subjectNode.getChild(RuleNode.class, 0)) != null) {
                        subject = subjectExpr.accept(t);
                        Checks.checkResult(subject);
                    } else {
                        subject = BoolValue.TRUE;
                    }
                    List list = node.getChildren(CaseNode.class);
                    Checks.checkResult(list);
                    for (Object entry : list) {
                        // Cases are tried in child order, and the search stops at the first equal
                        // one. For example, subject 2 with cases 1, 2, 2 picks the first 2, and
                        // the last case is never evaluated.
                        if (Checks.areEqual(subject, BaseVisitor.evaluate((CompositeNode) entry, t, 0))) {
                            match = entry;
                            break;
                        }
                    }
                    CompositeNode matchedCase = (CompositeNode) match;
                    if (matchedCase != null) {
                        // The result is the matched case's second rule child. A matched case
                        // without one falls through to the default case, exactly as when no case
                        // matches.
                        ParseTree result = matchedCase.getChild(RuleNode.class, 1);
                        if (result != null) {
                            Object value = result.accept(t);
                            Checks.checkResult(value);
                            return (T) value;
                        }
                    }
                    return (T) BaseVisitor.evaluate(node.getChild(DefaultCaseNode.class, 0), t, 0);
                }
                return (T) t.visit(node);
            }
            return (T) visitor.visit(node);
        }
        if (this instanceof LiteralNode) {
            LiteralNode literal = (LiteralNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    Checks.checkNotNull(literal, 0);
                    return (T) BaseVisitor.evaluate(literal, t, 0);
                }
                return (T) t.visit(literal);
            }
            return (T) visitor.visit(literal);
        }
        // Identifier, method-name, else, else-if, case and default-case nodes are read by their
        // parents (CallNode, IfNode and the case expression). An EvalVisitor reaching one of them
        // directly is therefore rejected.
        if (this instanceof IdentifierNode) {
            IdentifierNode identifier = (IdentifierNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    throw Checks.unsupported("visit not supported");
                }
                return (T) t.visit(identifier);
            }
            return (T) visitor.visit(identifier);
        }
        if (this instanceof MethodNameNode) {
            MethodNameNode methodName = (MethodNameNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    throw Checks.unsupported("visit not supported");
                }
                return (T) t.visit(methodName);
            }
            return (T) visitor.visit(methodName);
        }
        // Method call: evaluate the arguments, resolve an overload in the registry by name,
        // argument count and argument types, then invoke it.
        if (this instanceof CallNode) {
            CallNode call = (CallNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    EvalVisitor r = (EvalVisitor) t;
                    Checks.checkNotNull(call, 0);
                    // The name is the text of the first MethodNameNode. The arguments are the rule
                    // children of the first IdentifierNode, evaluated left to right before any
                    // lookup, so their side effects and errors happen even when no method matches.
                    String s1 = call.getChild(MethodNameNode.class, 0).getText();
                    List<?> list = call.getChild(IdentifierNode.class, 0).getChildren(RuleNode.class);
                    Checks.checkResult(list);
                    ArrayList list1 = CollectionMapper.create(list);
                    for (ExprNode child : (List<ExprNode>) list) {
                        list1.add(r.visit(child));
                    }
                    MethodRegistry registry = r.registry;
                    Checks.requireNonNull(s1);
                    Checks.checkNotNull(s1, 0);
                    List<MethodEntry> methods = registry.methods;
                    ArrayList named = ScalarHelpers.newArrayList();
                    // Registry order is kept through both filters, so among matching overloads the
                    // earliest registered one wins.
                    for (Object entry : methods) {
                        if (Checks.areEqual(((MethodEntry) entry).name, s1)) {
                            named.add(entry);
                        }
                    }
                    ArrayList sameArity = ScalarHelpers.newArrayList();
                    Iterator iterator = named.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        if (((MethodEntry) entry).params.size() == list1.size()) {
                            sameArity.add(entry);
                        }
                    }
                    // Pick the first overload whose parameter types accept all arguments.
                    Iterator candidates = sameArity.iterator();
                    Object candidate;
                    search:
                    while (true) {
                        if (!candidates.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = candidates.next();
                        // Here each pair is (parameter type, argument). An empty zip means a
                        // zero-parameter overload, which is accepted at once. A type mismatch
                        // continues the labelled loop with the next candidate. Example: with
                        // add(Int, Int) registered before add(String, String), add("a", "b")
                        // rejects the first on "a" and selects the second.
                        ArrayList pairs = EvalVisitor.zipArgs(((MethodEntry) candidate).params, list1);
                        if (pairs instanceof Collection && pairs.isEmpty()) {
                            break;
                        }
                        for (Pair pair : (ArrayList<Pair>) pairs) {
                            ParamType first = (ParamType) pair.first;
                            Object second = pair.second;
                            if (!first.type.isInstance(second)) {
                                continue search;
                            }
                        }
                        break;
                    }
                    MethodEntry m = (MethodEntry) candidate;
                    // No candidate fits; the message describes the call through
                    // EvalVisitor.describe with the evaluated arguments.
                    if (m == null) {
                        String s2 = StringFormatter.concat("Unknown method ", EvalVisitor.describe(s1, list1), ") check there is a with this name that takes these parameters");
                        Checks.checkNotNull(s2, 0);
                        throw new EvalException(s2, null);
                    }
                    List<?> list2 = m.params;
                    if (list2.size() != list1.size()) {
                        throw StringFormatter.formatError("Incorrect number of arguments supplied for ", EvalVisitor.describe(s1, list1));
                    }
                    // The zip order is reversed here: pair.first is the argument and pair.second
                    // the parameter type. The argument position i in the error message counts from
                    // 0.
                    ArrayList arrayList = EvalVisitor.zipArgs(list1, list2);
                    int i = 0;
                    for (Pair p : (ArrayList<Pair>) arrayList) {
                        int index = i + 1;
                        if (i >= 0) {
                            Pair p0 = (Pair) p;
                            ScriptValue arg = (ScriptValue) p0.first;
                            ParamType param = (ParamType) p0.second;
                            if (!param.type.isInstance(arg)) {
                                throw ComposeHelpers.createParseError(ScalarHelpers.newStringBuilder().append("Incorrect type of argument ").append(i)
                                        .append(" for ")
                                        .append(EvalVisitor.describe(s1, list1))
                                        .append(" expected ")
                                        .append(param.type)
                                        .append(" got ")
                                        .append(arg.type)
                                );
                            }
                            i = index;
                        } else {
                            UnreachableMarker.check();
                            throw UnreachableCodeException.createAndThrow();
                        }
                    }
                    // Any Exception from the method body is wrapped in an EvalException that
                    // carries the call text and keeps the original as its cause. Throwables that
                    // are not Exceptions propagate unwrapped.
                    try {
                        return (T) m.function.apply(list1);
                    }
                    catch (Exception e) {
                        String s2 = StringFormatter.concat3("Method ", call.getText(), " threw an exception: ", e);
                        Checks.checkNotNull(s2, 0);
                        throw new EvalException(s2, e);
                    }
                }
                return (T) t.visit(call);
            }
            return (T) visitor.visit(call);
        }
        // String node: the first token type present decides the literal kind, checked in the order
        // 1, 2, 3. If none is present, the node's own text is used.
        if (this instanceof StringNode) {
            StringNode string = (StringNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    Checks.checkNotNull(string, 0);
                    if (string.getTokenByType(1) != null) {
                        ParseTree s1b = string.getTokenByType(1);
                        Checks.checkResult(s1b);
                        ParamType<IntValue> intType = IntValue.TYPE;
                        String s2 = s1b.getText();
                        Checks.checkResult(s2);
                        // Underscores are removed before parsing, so 1_000 becomes 1000. Text that
                        // is not a valid int, including values past Integer.MAX_VALUE, makes
                        // parseInt throw NumberFormatException.
                        int parseInt = Integer.parseInt(StringUtils.replaceAll(s2, "_", ""));
                        return (T) new IntValue(parseInt);
                    }
                    if (string.getTokenByType(2) != null) {
                        ParamType<BoolValue> boolType = BoolValue.TYPE;
                        // Only the exact text "true" gives TRUE; any other text on this token
                        // gives FALSE.
                        if (Checks.areEqual(string.getTokenByType(2).getText(), "true")) {
                            return (T) BoolValue.TRUE;
                        }
                        return (T) BoolValue.FALSE;
                    }
                    TerminalLeaf stringToken = string.getTokenByType(3);
                    ParamType<StringValue> stringType = StringValue.TYPE;
                    String text;
                    if (stringToken != null) {
                        ParseTree quoted = string.getTokenByType(3);
                        Checks.checkResult(quoted);
                        String raw = quoted.getText();
                        Checks.checkResult(raw);
                        // Strip the surrounding quote characters.
                        char[] quotes = {'"'};
                        // Every leading and trailing quote is stripped, not just one pair. start
                        // advances past the leading quotes, then end retreats past the trailing
                        // ones. Example: the four characters "hi" (quote, h, i, quote) end with
                        // start 1 and end 2, giving hi. A raw text of two quotes leaves start 2
                        // and end 1, which yields the empty string.
                        int end = raw.length() - 1;
                        int start = 0;
                        int startFound = 0;
                        while (start <= end) {
                            int index = end;
                            if (startFound == 0) {
                                index = start;
                            }
                            boolean isQuote = CharHelpers.charEquals(raw.charAt(index), quotes[0]);
                            if (startFound == 0) {
                                if (!isQuote) {
                                    startFound = 1;
                                    continue;
                                }
                                start++;
                                continue;
                            }
                            if (!isQuote) {
                                break;
                            }
                            end--;
                        }
                        String unquoted = raw.subSequence(start, end + 1).toString();
                        text = StringEscaper.INSTANCE.unescape(unquoted, EscapeOptions.of(29));
                    } else {
                        // None of the three token types is present, so the node's concatenated
                        // child text is used unchanged.
                        text = string.getText();
                        Checks.checkResult(text);
                    }
                    return (T) new StringValue(text);
                }
                return (T) t.visit(string);
            }
            return (T) visitor.visit(string);
        }
        if (this instanceof IfNode) {
            IfNode node = (IfNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    EvalVisitor r = (EvalVisitor) t;
                    Checks.checkNotNull(node, 0);
                    // Conditions are tested in order: first the if condition, then each ElseIfNode
                    // in child order. The first condition that holds selects its own first rule
                    // child, and later conditions are not tested.
                    ConditionNode condition = node.getChild(ConditionNode.class, 0);
                    Checks.checkResult(condition);
                    ParseTree branch;
                    if (EvalVisitor.testCondition(condition, r)) {
                        branch = node.getChild(RuleNode.class, 0);
                    } else {
                        Iterator iterator = node.getChildren(ElseIfNode.class).iterator();
                        CompositeNode elseIf;
                        ConditionNode elseIfCondition;
                        do {
                            if (!iterator.hasNext()) {
                                // No condition held: evaluate the ElseNode's first rule, or return
                                // BoolValue.FALSE when there is no else or it has no rule.
                                CompositeNode elseNode = node.getChild(ElseNode.class, 0);
                                if (elseNode != null) {
                                    branch = elseNode.getChild(RuleNode.class, 0);
                                    if (branch != null) {
                                        Object value = branch.accept(r);
                                        Checks.checkResult(value);
                                        return (T) value;
                                    }
                                }
                                return (T) BoolValue.FALSE;
                            }
                            elseIf = (CompositeNode) iterator.next();
                            elseIfCondition = elseIf.getChild(ConditionNode.class, 0);
                            Checks.checkResult(elseIfCondition);
                        } while (!EvalVisitor.testCondition(elseIfCondition, r));
                        branch = elseIf.getChild(RuleNode.class, 0);
                    }
                    Checks.checkResult(branch);
                    Object value = branch.accept(r);
                    Checks.checkResult(value);
                    return (T) value;
                }
                return (T) t.visit(node);
            }
            return (T) visitor.visit(node);
        }
        if (this instanceof ElseNode) {
            ElseNode elseNode = (ElseNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    throw Checks.unsupported("visit not supported");
                }
                return (T) t.visit(elseNode);
            }
            return (T) visitor.visit(elseNode);
        }
        if (this instanceof ElseIfNode) {
            ElseIfNode elseIf = (ElseIfNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    throw Checks.unsupported("visit not supported");
                }
                return (T) t.visit(elseIf);
            }
            return (T) visitor.visit(elseIf);
        }
        if (this instanceof ConditionNode) {
            return (T) dispatch(visitor, this, visitor);
        }
        // Negative literal: the type-1 digits token is parsed like an integer literal and then
        // negated, so 1_000 gives -1000. Because parsing happens before negation, digits above
        // Integer.MAX_VALUE throw NumberFormatException.
        if (this instanceof NegativeIntegerNode) {
            NegativeIntegerNode node = (NegativeIntegerNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    Checks.checkNotNull(node, 0);
                    ParamType<IntValue> intType = IntValue.TYPE;
                    ParseTree digits = node.getTokenByType(1);
                    Checks.checkResult(digits);
                    String text = digits.getText();
                    Checks.checkResult(text);
                    int parseInt = Integer.parseInt(StringUtils.replaceAll(text, "_", ""));
                    int negated = -new IntValue(parseInt).value;
                    return (T) new IntValue(negated);
                }
                return (T) t.visit(node);
            }
            return (T) visitor.visit(node);
        }
        if (this instanceof ExpressionNode) {
            return (T) dispatch(visitor, this, visitor);
        }
        // Returns TRUE exactly when EvalVisitor.isTrue reports the first rule child as not true.
        if (this instanceof NotNode) {
            NotNode node = (NotNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    EvalVisitor r = (EvalVisitor) t;
                    Checks.checkNotNull(node, 0);
                    ParamType<BoolValue> boolType = BoolValue.TYPE;
                    RuleNode operand = node.getChild(RuleNode.class, 0);
                    Checks.checkResult(operand);
                    if (!EvalVisitor.isTrue(operand, r)) {
                        return (T) BoolValue.TRUE;
                    }
                    return (T) BoolValue.FALSE;
                }
                return (T) t.visit(node);
            }
            return (T) visitor.visit(node);
        }
        if (this instanceof EmptyRuleNode) {
            return (T) dispatch(visitor, this, visitor);
        }
        // Short-circuit logic on the operator token type. For type 6 a false left operand returns
        // FALSE, and for type 22 a true left operand returns TRUE, both without evaluating the
        // right operand. Otherwise the result is the right operand's truth, so 6 acts as
        // conjunction and 22 as disjunction. Any other type throws before either side is
        // evaluated. The result is a BoolValue, never an operand's own value.
        if (this instanceof LogicalNode) {
            LogicalNode node = (LogicalNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    EvalVisitor r = (EvalVisitor) t;
                    Checks.checkNotNull(node, 0);
                    RuleNode left = node.getChild(RuleNode.class, 0);
                    RuleNode right = node.getChild(RuleNode.class, 1);
                    Token operator = node.operator;
                    int type = ((SymbolToken) operator).type;
                    if (type != 6) {
                        if (type != 22) {
                            throw StringFormatter.formatError("Unknown logical operator ", operator.getText());
                        }
                        Checks.requireNonNull(left);
                        if (EvalVisitor.isTrue(left, r)) {
                            return (T) BoolValue.TRUE;
                        }
                    } else {
                        Checks.requireNonNull(left);
                        if (!EvalVisitor.isTrue(left, r)) {
                            return (T) BoolValue.FALSE;
                        }
                    }
                    Checks.requireNonNull(right);
                    if (EvalVisitor.isTrue(right, r)) {
                        return (T) BoolValue.TRUE;
                    }
                    return (T) BoolValue.FALSE;
                }
                return (T) t.visit(node);
            }
            return (T) visitor.visit(node);
        }
        if (this instanceof StatementNode) {
            return (T) dispatch(visitor, this, visitor);
        }
        if (this instanceof ProgramNode) {
            return (T) dispatch(visitor, this, visitor);
        }
        if (this instanceof ParenthesizedNode) {
            ParenthesizedNode node = (ParenthesizedNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    Checks.checkNotNull(node, 0);
                    return (T) BaseVisitor.evaluate(node, t, 0);
                }
                return (T) t.visit(node);
            }
            return (T) visitor.visit(node);
        }
        // Comparison: the left rule is evaluated first through accept, and the right through
        // BaseVisitor.evaluate with index 1. The sign of compareTo is then tested by operator
        // type: 17 tests < 0, 18 <= 0, 21 != 0, 10 == 0, 11 > 0 and 12 >= 0. Example: a compareTo
        // of -1 gives TRUE for 17, 18 and 21 and FALSE for 10, 11 and 12. Unknown types throw, but
        // only after both sides have been evaluated.
        if (this instanceof ComparisonNode) {
            ComparisonNode node = (ComparisonNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    Checks.checkNotNull(node, 0);
                    ParseTree left = node.getChild(RuleNode.class, 0);
                    Checks.checkResult(left);
                    Object leftValue = left.accept(t);
                    Checks.checkResult(leftValue);
                    int compareTo = ((ScriptValue) leftValue).compareTo(BaseVisitor.evaluate(node, t, 1));
                    Token operator = node.operator;
                    int type = ((SymbolToken) operator).type;
                    if (type != 17) {
                        if (type != 18) {
                            if (type != 21) {
                                switch (type) {
                                    case 10:
                                        if (compareTo == 0) {
                                            return (T) BoolValue.TRUE;
                                        }
                                        break;
                                    case 11:
                                        if (compareTo > 0) {
                                            return (T) BoolValue.TRUE;
                                        }
                                        break;
                                    case 12:
                                        if (compareTo >= 0) {
                                            return (T) BoolValue.TRUE;
                                        }
                                        break;
                                    default:
                                        throw StringFormatter.formatError("Unknown comparison operator ", operator.getText());
                                }
                            } else if (compareTo != 0) {
                                return (T) BoolValue.TRUE;
                            }
                        } else if (compareTo <= 0) {
                            return (T) BoolValue.TRUE;
                        }
                    } else if (compareTo < 0) {
                        return (T) BoolValue.TRUE;
                    }
                    return (T) BoolValue.FALSE;
                }
                return (T) t.visit(node);
            }
            return (T) visitor.visit(node);
        }
        if (this instanceof CaseNode) {
            CaseNode caseNode = (CaseNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    throw Checks.unsupported("visit not supported");
                }
                return (T) t.visit(caseNode);
            }
            return (T) visitor.visit(caseNode);
        }
        if (this instanceof DefaultCaseNode) {
            DefaultCaseNode defaultCase = (DefaultCaseNode) this;
            if (visitor instanceof BaseVisitor) {
                TreeVisitor t = (BaseVisitor) visitor;
                if (t instanceof EvalVisitor) {
                    throw Checks.unsupported("visit not supported");
                }
                return (T) t.visit(defaultCase);
            }
            return (T) visitor.visit(defaultCase);
        }
        // Any node type not tested above, such as a plain RuleNode or CompositeNode, goes straight
        // to visitor.visit, even for an EvalVisitor.
        return (T) visitor.visit(this);
    }

    /**
     * Concatenates the children's text in order with no separators, so a node's text is the joined
     * token text of its terminal descendants. A childless node or a non-composite ExprNode yields
     * the empty string.
     */
    @Override
    public final String getText() {
        if (this instanceof CompositeNode) {
            CompositeNode node = (CompositeNode) this;
            List<ParseTree> children = node.children;
            if (children != null && children.size() != 0) {
                StringBuilder builder = ScalarHelpers.newStringBuilder();
                int i = 0;
                while (true) {
                    List<ParseTree> list = node.children;
                    if (i >= (list != null ? list.size() : 0)) {
                        return builder.toString();
                    }
                    List<ParseTree> current = node.children;
                    builder.append((current != null && i >= 0 && i < current.size() ? node.children.get(i) : null).getText());
                    i++;
                }
            }
        }
        return "";
    }

    /**
     * Lists the tokenIndex values from this node up to the root, skipping -1 and separating them
     * with spaces. Example: a node at 5 whose parent is at 2 and whose root is at -1 leaves "[5 2"
     * in the builder before wrapClose is applied with "]".
     */
    @Override
    public final String toString() {
        StringBuilder builder = ScalarHelpers.newStringBuilder();
        builder.append("[");
        for (ExprNode node = this; node != null; node = node.parent) {
            if (node.tokenIndex != -1) {
                builder.append(node.tokenIndex);
            }
            ExprNode parentNode = node.parent;
            if (parentNode != null && parentNode.tokenIndex != -1) {
                builder.append(" ");
            }
        }
        return ComposeHelpers.wrapClose("]", builder);
    }

    /**
     * Leaves tokenIndex at 0 rather than -1. CompositeNode(parent, index) takes this path and then
     * sets its own index.
     */
    public ExprNode(final int unused) {
    }
}
