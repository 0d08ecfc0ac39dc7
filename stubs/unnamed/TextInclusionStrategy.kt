/*
 * Stand-in for Compose text's TextInclusionStrategy, an R8-merged holder picked by its kind
 * (ComposeLambda3 kind 1 reads the kind: 3 tests overlap, the others the centre). AppClient
 * keeps three of its instances; only the kind is kept.
 */
package unnamed

class TextInclusionStrategy(@JvmField val a: Int)
