/*
 * Callback contract: process receives a source and a signal, returning nothing.
 */
package unnamed;

public interface Processor extends ProcessorBase {
    void process(ProcessorSource source, ProcessorSignal signal);
}
