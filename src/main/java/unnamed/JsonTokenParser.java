/*
 * Parses a token stream into a value with a table-driven state machine. The constructor registers
 * a processor for each allowed pair of parser status and token type. parse takes one token at a
 * time, finds the processor for the current status and that token, and replaces the path stack
 * with what the processor returns. The loop ends at an end-of-input token and returns the value
 * left pending on the stack. An unregistered pair raises an error naming the token types the
 * current status accepts.
 */
package unnamed;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class JsonTokenParser {

    public final List initialPath;

    public final Lexer lexer;

    public final boolean lenient;

    /**
     * Processor table keyed by status and token type, built once here and reused by every parse
     * call.
     */
    public final TaskState stateMachine;

    public JsonTokenParser(List list, Lexer lexer, boolean z) {
        this.initialPath = list;
        this.lexer = lexer;
        this.lenient = z;
        this.stateMachine = new TaskState(z);
        ParserStatus init = ParserStatus.INIT;
        Token value = ValueToken.INSTANCE;
        // INIT accepts a plain value, an object start or an array start.
        stateMachine.register(init, value.tokenType(), TokenProcessors.initValue);
        Token objectStart = ObjectStartToken.INSTANCE;
        stateMachine.register(init, objectStart.tokenType(), TokenProcessors.initObjectStart);
        Token arrayStart = ArrayStartToken.INSTANCE;
        stateMachine.register(init, arrayStart.tokenType(), TokenProcessors.initArrayStart);
        // After a finished value, only end of input is accepted.
        stateMachine.register(ParserStatus.IN_FINISHED_VALUE, EofToken.INSTANCE.tokenType(), TokenProcessors.finishedEof);
        ParserStatus inObject = ParserStatus.IN_OBJECT;
        Token comma = CommaToken.INSTANCE;
        // IN_OBJECT accepts comma, value and object end, and PASSED_PAIR_KEY accepts colon, value,
        // array start and object start.
        stateMachine.register(inObject, comma.tokenType(), TokenProcessors.objectComma);
        stateMachine.register(inObject, value.tokenType(), TokenProcessors.objectValue);
        stateMachine.register(inObject, ObjectEndToken.INSTANCE.tokenType(), TokenProcessors.objectEnd);
        ParserStatus passedPairKey = ParserStatus.PASSED_PAIR_KEY;
        stateMachine.register(passedPairKey, ColonToken.INSTANCE.tokenType(), TokenProcessors.pairKeyColon);
        stateMachine.register(passedPairKey, value.tokenType(), TokenProcessors.pairKeyValue);
        stateMachine.register(passedPairKey, arrayStart.tokenType(), TokenProcessors.pairKeyArrayStart);
        stateMachine.register(passedPairKey, objectStart.tokenType(), TokenProcessors.pairKeyObjectStart);
        ParserStatus inArray = ParserStatus.IN_ARRAY;
        // IN_ARRAY accepts comma, value, array end and either kind of nested start.
        stateMachine.register(inArray, comma.tokenType(), TokenProcessors.arrayComma);
        stateMachine.register(inArray, value.tokenType(), TokenProcessors.arrayValue);
        stateMachine.register(inArray, ArrayEndToken.INSTANCE.tokenType(), TokenProcessors.arrayEnd);
        stateMachine.register(inArray, objectStart.tokenType(), TokenProcessors.arrayObjectStart);
        stateMachine.register(inArray, arrayStart.tokenType(), TokenProcessors.arrayArrayStart);
    }

    public final Object parse(StringReader stringReader) {
        if (this.lenient) {
            Preconditions2.fail(stringReader);
            throw null;
        }
        Lexer lexer = this.lexer;
        // A lexer given at construction is reused; otherwise a new one reads from the supplied
        // reader.
        if (lexer == null) {
            lexer = new Lexer(stringReader);
        }
        JsonPathStack jsonPathStack = new JsonPathStack(ParserStatus.INIT, this.initialPath);
        Token token;
        do {
            // A peeked token is used first and cleared so it is not returned twice. Only without
            // one does the lexer advance.
            token = lexer.peeked;
            if (token == null) {
                token = null;
            } else {
                lexer.peeked = null;
            }
            if (token == null) {
                token = lexer.nextToken();
            }
            Intrinsics.stringPlus("Token: ", token);
            // The lexer's line is copied each step so an error reports the line where the failing
            // token was read.
            jsonPathStack.line = lexer.line;
            TaskState taskState = this.stateMachine;
            ProcessorKey key = new ProcessorKey(jsonPathStack.status, token.tokenType());
            SuspendFunction2 processor = (SuspendFunction2) ((HashMap) taskState.processors).get(key);
            if (processor != null) {
                // Processors return a stack rather than changing it in place, so every step
                // reassigns jsonPathStack.
                jsonPathStack = (JsonPathStack) processor.invoke(jsonPathStack, token);
            } else {
                if (taskState.lenient) {
                    jsonPathStack = new JsonPathStack(ParserStatus.EOF, EmptyList.INSTANCE);
                } else {
                    // Collects the token types registered for the current status to build the
                    // expected-token list.
                    Set keySet = ((HashMap) taskState.processors).keySet();
                    Iterable iterable = (Iterable) keySet;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((ProcessorKey) next).status == jsonPathStack.status) {
                            arrayList.add(next);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((ProcessorKey) it2.next()).tokenType.toString());
                    }
                    String expected;
                    // Joins names as in "a, b or c" and a single name stands alone. The order
                    // follows the HashMap's iteration, so it is not fixed.
                    if (arrayList2.size() != 1) {
                        // Joins the expected tokens as "a, b or c"
                        StringBuilder builder = new StringBuilder();
                        for (IndexedItem item : (Iterable<IndexedItem>) IterableUtils.withIndex(arrayList2)) {
                            if (item.index == arrayList2.size() - 1) {
                                builder.append(" or ");
                            } else if (item.index > 0) {
                                builder.append(", ");
                            }
                            builder.append((String) item.value);
                        }
                        expected = builder.toString();
                    } else {
                        expected = (String) arrayList2.get(0);
                    }
                    throw new UnknownResultException("Expected " + expected + ", not '" + token + "' at line " + jsonPathStack.line + "\n   (internal error: \"No processor found for: (" + jsonPathStack.status + ", " + token + ")\"", 6);
                }
            }
        } while (!(token instanceof EofToken));
        // After end of input the processors must have left a pending value, and checkNotNull fails
        // if none exists.
        Object obj = jsonPathStack.pending;
        Intrinsics.checkNotNull(obj);
        return obj;
    }

}
