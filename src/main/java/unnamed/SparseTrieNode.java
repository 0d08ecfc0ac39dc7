/*
 * Trie of codepoints with one SparseArray of children per node. addPath walks or creates a child
 * per codepoint and stores the whole sequence on the last node.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {
    public final SparseArray children;
    public CodepointSequence value;

    public SparseTrieNode(int size) {
        this.children = new SparseArray(size);
    }

    public final void addPath(CodepointSequence myPath, int index, int size) {
        int key = myPath.codepointAt(index);
        SparseArray<SparseTrieNode> children = this.children;
        SparseTrieNode node = children.get(key);
        if (node == null) {
            node = new SparseTrieNode(1);
            children.put(myPath.codepointAt(index), node);
        }
        // size is the index of the last codepoint, not a count. addPath(s, 0, 2) creates nodes for
        // codepoints 0, 1 and 2 and sets value on the third.
        if (size > index) {
            node.addPath(myPath, index + 1, size);
            return;
        }
        node.value = myPath;
    }
}
