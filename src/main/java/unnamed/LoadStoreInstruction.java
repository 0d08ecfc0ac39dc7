/*
 * Four shared instructions, told apart by an opcode byte, that read operands from a GapBuffer and
 * move values between an evaluator and an emitter. Opcodes 0 and 1 write a value to a slot or load
 * one from it; opcodes 2 and 3 update a slot or the evaluator's top. resultSlot names the Slot
 * operand for opcodes 0 and 1.
 */
package unnamed;
import kotlin.collections.EmptyIterator;

public final class LoadStoreInstruction extends LoadStoreInstructionBase {
    /**
     * The second constructor argument, 2 or 1, matches how many objects that opcode reads with
     * get; each opcode reads one int.
     */
    public static final LoadStoreInstruction putOp = new LoadStoreInstruction(1, 2, (byte) 0);
    public static final LoadStoreInstruction getOp = new LoadStoreInstruction(1, 1, (byte) 1);
    public static final LoadStoreInstruction storeOp = new LoadStoreInstruction(1, 2, (byte) 2);
    public static final LoadStoreInstruction loadOp = new LoadStoreInstruction(1, 1, (byte) 3);
    public final byte opcode;

    public LoadStoreInstruction(int i, int i2, byte b) {
        super(i, i2, (byte) 1);
        this.opcode = b;
    }

    @Override
    public final void execute(GapBuffer gapBuffer, NodeEmitter emitter, Evaluator evaluator, ExecutionContext context, ExecutionState state) {
        switch (this.opcode) {
            case 0: {
                Object objValue = ((ClickAction) gapBuffer.get(0)).getValue();
                Slot slot = (Slot) gapBuffer.get(1);
                int iInt = gapBuffer.getInt(0);
                slot.getClass();
                // The value is assigned to the slot first, then set at the int index, then pushed.
                evaluator.assign(evaluator.indexOf(slot), objValue);
                emitter.setAt(iInt, objValue);
                emitter.push(objValue);
                return;
            }
            case 1: {
                Slot slot = (Slot) gapBuffer.get(0);
                int iInt = gapBuffer.getInt(0);
                // The emitter is cleared before the loaded value is put at the int index.
                emitter.clear();
                slot.getClass();
                emitter.put(iInt, evaluator.load(evaluator.indexOf(slot)));
                return;
            }
            case 2: {
                Object obj = gapBuffer.get(0);
                Slot slot = (Slot) gapBuffer.get(1);
                int iInt = gapBuffer.getInt(0);
                // An incoming Tracked value is pushed on the invalidation stack and registered
                // before the update runs.
                if (obj instanceof Tracked) {
                    Tracked tracked = (Tracked) obj;
                    ((InvalidationStack) context.invalidations).push(tracked);
                    ((EmptyIterator) context.emptyIterators).register(tracked);
                }
                Object objUpdate = evaluator.update(evaluator.indexOf(slot), iInt, obj);
                // What update returns is tracked if it is Tracked, or disposed if it is a
                // DisposableValue. A value that is both is only tracked, because the Tracked test
                // comes first.
                if (objUpdate instanceof Tracked) {
                    context.track((Tracked) objUpdate);
                } else if (objUpdate instanceof DisposableValue) {
                    ((DisposableValue) objUpdate).dispose();
                }
                return;
            }
            default: {
                Object obj = gapBuffer.get(0);
                int iInt = gapBuffer.getInt(0);
                if (obj instanceof Tracked) {
                    Tracked tracked = (Tracked) obj;
                    ((InvalidationStack) context.invalidations).push(tracked);
                    ((EmptyIterator) context.emptyIterators).register(tracked);
                }
                // Same steps as opcode 2, but against evaluator.top instead of a Slot's index, so
                // only one object is read.
                Object objUpdate = evaluator.update(evaluator.top, iInt, obj);
                if (objUpdate instanceof Tracked) {
                    context.track((Tracked) objUpdate);
                } else if (objUpdate instanceof DisposableValue) {
                    ((DisposableValue) objUpdate).dispose();
                }
                return;
            }
        }
    }

    @Override
    public Slot resultSlot(GapBuffer gapBuffer) {
        // The Slot sits at position 1 for opcode 0 and at position 0 for opcode 1, matching the
        // reads in execute.
        switch (this.opcode) {
            case 0:
                return (Slot) gapBuffer.get(1);
            case 1:
                return (Slot) gapBuffer.get(0);
            default:
                return super.resultSlot(gapBuffer);
        }
    }
}
