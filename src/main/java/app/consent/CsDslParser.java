/*
 * Recursive-descent parser over the lexer's tokens: each grammar rule is a private method that
 * consumes tokens by advancing position and returns a RuleNode subtree. Leaves are added by
 * terminal, which also moves the parent's stopToken. Subtrees are linked by attach, which copies
 * the child's stopToken to the parent, so each node's stopToken becomes the last token it covers.
 * parseTree wraps the one expression in a program, statement and expression chain, and parse pairs
 * that tree with a ScriptRuntime. The first mismatch throws CsDslException naming what was
 * expected and the offset.
 */
package app.consent;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads CsDsl text into a parse tree (ProgramNode). The grammar:
 *
 * <pre>
 * program    := expression ';'? EOF
 * expression := and ('||' and)*
 * and        := not ('&&' not)*
 * not        := '!' not | comparison
 * comparison := primary (('==' | '!=' | '<' | '<=' | '>' | '>=') primary)?
 * primary    := '(' expression ')' | when | if | NAME ('(' (expression (',' expression)*)? ')')?
 *             | INT | '-' INT | BOOL | STRING
 * when       := 'when' ('(' expression ')')? '{' (expression '->' expression | 'else' '->' expression)* '}'
 * if         := 'if' '(' expression ')' branch ('else' 'if' '(' expression ')' branch)* ('else' branch)?
 * branch     := expression | '{' expression '}'
 * </pre>
 *
 * A bare NAME is a call without arguments. Case and else branches may be separated by ';' or ','.
 */
public final class CsDslParser {
    /**
     * Comes from the lexer and always ends with an EOF token.
     */
    private final List<SymbolToken> tokens;
    /**
     * Index of the next unconsumed token; terminal advances it, as does the error path for a '-'
     * not followed by an int.
     */
    private int position;

    private CsDslParser(List<SymbolToken> tokens) {
        this.tokens = tokens;
    }

    /** Parses text for evaluation with runtime's methods; a syntax error throws CsDslException. */
    public static ParsedScript parse(ScriptRuntime runtime, String text) {
        return new ParsedScript(runtime, parseTree(text));
    }

    public static ProgramNode parseTree(String text) {
        if (text == null) {
            throw new CsDslException("No CsDsl text", null);
        }
        CsDslParser parser = new CsDslParser(CsDslLexer.tokenize(text));
        ProgramNode program = new ProgramNode(null, 0);
        program.token = new ParseState(0);
        StatementNode statement = new StatementNode(program, 0);
        program.addChild(statement);
        ExpressionNode expression = new ExpressionNode(statement, 0);
        statement.addChild(expression);
        parser.attach(expression, parser.expression());
        // An optional trailing ';' becomes a leaf of the statement, not of the program.
        if (parser.peek() == CsDslLexer.SEMI) {
            parser.terminal(statement);
        }
        // Leftover tokens, as in 'a b', are rejected here rather than dropped.
        if (parser.peek() != CsDslLexer.EOF) {
            throw parser.error("end of input");
        }
        // The EOF token itself becomes the program's last leaf and its stopToken.
        parser.terminal(program);
        return program;
    }

    private int peek() {
        return tokens.get(position).type;
    }

    private int peekAt(int offset) {
        // Clamped to the last index, so looking ahead from the final token yields EOF instead of
        // failing.
        int index = Math.min(position + offset, tokens.size() - 1);
        return tokens.get(index).type;
    }

    private CsDslException error(String expected) {
        SymbolToken token = tokens.get(position);
        return new CsDslException("Expected " + expected + " at " + token.start + " but found " + token, null);
    }

    /** Moves the current token into parent as a leaf. */
    private SymbolToken terminal(CompositeNode parent) {
        SymbolToken token = tokens.get(position++);
        TerminalNode leaf = new TerminalNode();
        leaf.token = token;
        leaf.parent = parent;
        if (parent.children == null) {
            parent.children = new ArrayList<>();
        }
        parent.children.add(leaf);
        // Each consumed leaf moves the parent's end forward, so after the last one stopToken is
        // the node's final token.
        parent.stopToken = token;
        return token;
    }

    private SymbolToken expect(CompositeNode parent, int type, String what) {
        if (peek() != type) {
            throw error(what);
        }
        return terminal(parent);
    }

    private <N extends CompositeNode> N start(N node) {
        // Must run before the node's first token is consumed, so startToken is the node's own
        // first token.
        node.startToken = tokens.get(position);
        node.token = new ParseState(position);
        return node;
    }

    private void attach(CompositeNode parent, CompositeNode child) {
        child.parent = parent;
        parent.addChild(child);
        // Propagates the end, so a parent spans up to the last token its child consumed.
        parent.stopToken = child.stopToken;
    }

    private RuleNode expression() {
        RuleNode left = and();
        // The loop builds left-nested trees: 'a || b || c' becomes ((a || b) || c); '&&' is parsed
        // one level down, so it binds tighter.
        while (peek() == CsDslLexer.OR) {
            left = logical(left, this::and);
        }
        return left;
    }

    private RuleNode and() {
        RuleNode left = not();
        while (peek() == CsDslLexer.AND) {
            left = logical(left, this::not);
        }
        return left;
    }

    private RuleNode logical(RuleNode left, java.util.function.Supplier<RuleNode> operand) {
        // The new node takes left's index, start token and parse state, so it spans from left's
        // first token; the operator sits as a leaf between the two operands.
        LogicalNode node = new LogicalNode(null, left.tokenIndex);
        node.startToken = left.startToken;
        node.token = left.token;
        attach(node, left);
        node.operator = terminal(node);
        attach(node, operand.get());
        return node;
    }

    private RuleNode not() {
        if (peek() != CsDslLexer.NOT) {
            return comparison();
        }
        NotNode node = start(new NotNode(null, position));
        terminal(node);
        // The operand is another not, so '!!a' is allowed and '!a == b' parses as !(a == b).
        attach(node, not());
        return node;
    }

    private RuleNode comparison() {
        RuleNode left = primary();
        int type = peek();
        // At most one operator is taken, so in 'a < b < c' the second '<' is left over and fails
        // wherever the caller expects something else.
        if (type == CsDslLexer.EQ || type == CsDslLexer.NE || type == CsDslLexer.LT || type == CsDslLexer.LE
                || type == CsDslLexer.GT || type == CsDslLexer.GE) {
            ComparisonNode node = new ComparisonNode(null, left.tokenIndex);
            node.startToken = left.startToken;
            node.token = left.token;
            attach(node, left);
            node.operator = terminal(node);
            attach(node, primary());
            return node;
        }
        return left;
    }

    private RuleNode primary() {
        switch (peek()) {
            case CsDslLexer.LPAREN: {
                ParenthesizedNode node = start(new ParenthesizedNode(null, position));
                terminal(node);
                attach(node, expression());
                expect(node, CsDslLexer.RPAREN, "')'");
                return node;
            }
            case CsDslLexer.WHEN:
                return when();
            case CsDslLexer.IF:
                return ifExpression();
            case CsDslLexer.NAME:
                return call();
            case CsDslLexer.INT:
            case CsDslLexer.BOOL:
            case CsDslLexer.STRING: {
                // INT, BOOL and STRING all become a LiteralNode holding a StringNode with the raw
                // token text; no value is converted here.
                LiteralNode literal = start(new LiteralNode(null, position));
                StringNode value = start(new StringNode(literal, position));
                terminal(value);
                attach(literal, value);
                return literal;
            }
            case CsDslLexer.MINUS: {
                // '-' must be followed directly by an INT, so '-x' is an error; position first
                // moves to the offending token so the message points at it.
                if (peekAt(1) != CsDslLexer.INT) {
                    position++;
                    throw error("an int after '-'");
                }
                LiteralNode literal = start(new LiteralNode(null, position));
                NegativeIntegerNode value = start(new NegativeIntegerNode(literal, position));
                terminal(value);
                // Two leaves, the '-' and the digits: '-5' gives leaves '-' and '5'.
                terminal(value);
                attach(literal, value);
                return literal;
            }
            default:
                throw error("an expression");
        }
    }

    private RuleNode call() {
        CallNode call = start(new CallNode(null, position));
        MethodNameNode name = start(new MethodNameNode(call, position));
        terminal(name);
        attach(call, name);
        // The argument node is attached even for a bare name, where it stays empty, so every
        // CallNode has a name child and an argument child.
        IdentifierNode arguments = start(new IdentifierNode(call, position));
        if (peek() == CsDslLexer.LPAREN) {
            terminal(arguments);
            // For 'f()' only the two parenthesis leaves are added; 'f(a,)' fails inside
            // expression.
            if (peek() != CsDslLexer.RPAREN) {
                attach(arguments, expression());
                while (peek() == CsDslLexer.COMMA) {
                    terminal(arguments);
                    attach(arguments, expression());
                }
            }
            expect(arguments, CsDslLexer.RPAREN, "')'");
        }
        attach(call, arguments);
        return call;
    }

    private ConditionNode condition(CompositeNode parent) {
        // Created with its parent set, but attached only after its ')' so that the parent's
        // stopToken covers it.
        ConditionNode condition = start(new ConditionNode(parent, position));
        expect(condition, CsDslLexer.LPAREN, "'('");
        attach(condition, expression());
        expect(condition, CsDslLexer.RPAREN, "')'");
        attach(parent, condition);
        return condition;
    }

    private RuleNode when() {
        FunctionNode node = start(new FunctionNode(null, position));
        terminal(node);
        if (peek() == CsDslLexer.LPAREN) {
            // The parenthesized subject is optional: 'when { c -> x }' has none.
            condition(node);
        }
        expect(node, CsDslLexer.LBRACE, "'{'");
        while (peek() != CsDslLexer.RBRACE) {
            if (peek() == CsDslLexer.ELSE) {
                DefaultCaseNode otherwise = start(new DefaultCaseNode(node, position));
                terminal(otherwise);
                expect(otherwise, CsDslLexer.ARROW, "'->'");
                attach(otherwise, expression());
                attach(node, otherwise);
            } else {
                CaseNode branch = start(new CaseNode(node, position));
                attach(branch, expression());
                expect(branch, CsDslLexer.ARROW, "'->'");
                attach(branch, expression());
                attach(node, branch);
            }
            // One ';' or ',' after a case is kept as a leaf of the when node; separators are
            // optional, so 'a -> 1 b -> 2' also parses.
            if (peek() == CsDslLexer.SEMI || peek() == CsDslLexer.COMMA) {
                terminal(node);
            }
        }
        // Consumes the closing '}' that stopped the loop.
        terminal(node);
        return node;
    }

    private RuleNode branch() {
        if (peek() != CsDslLexer.LBRACE) {
            return expression();
        }
        // Braced branches reuse ParenthesizedNode with '{' and '}' leaves, so '{ x }' and 'x'
        // differ only in those leaves.
        ParenthesizedNode block = start(new ParenthesizedNode(null, position));
        terminal(block);
        attach(block, expression());
        expect(block, CsDslLexer.RBRACE, "'}'");
        return block;
    }

    private RuleNode ifExpression() {
        IfNode node = start(new IfNode(null, position));
        terminal(node);
        condition(node);
        attach(node, branch());
        while (peek() == CsDslLexer.ELSE) {
            // Looking two tokens ahead tells 'else if' from a final 'else'; both keywords become
            // leaves of the ElseIfNode.
            if (peekAt(1) == CsDslLexer.IF) {
                ElseIfNode elseIf = start(new ElseIfNode(node, position));
                terminal(elseIf);
                terminal(elseIf);
                condition(elseIf);
                attach(elseIf, branch());
                attach(node, elseIf);
            } else {
                ElseNode otherwise = start(new ElseNode(node, position));
                terminal(otherwise);
                attach(otherwise, branch());
                attach(node, otherwise);
                // A plain else ends the chain; any later 'else' is left for the caller.
                break;
            }
        }
        return node;
    }
}
