/*
 * Contract pairing attach, which takes a SourceNode, with getSource, which returns one.
 */
package unnamed;

public interface SourceSink {
   SourceNode getSource();

   void attach(SourceNode source);
}
