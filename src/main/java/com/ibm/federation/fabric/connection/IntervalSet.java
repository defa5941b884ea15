/*
 * Builds a tree from a pushed-down predicate that describes which block ordinals a query can
 * touch, then folds it into a Range once parameter values are known. createIntervalSet walks the
 * RequestExp recursively. AND and OR become intersection and union nodes, and comparisons on
 * BLOCKS.ORDINAL or TRANSACTIONS.BLOCK_ORDINAL become bounded or open intervals. Anything else
 * becomes a non-qualifying [0, ...) leaf. Parameter markers become unbound bounds whose handles
 * are registered with the operator; resolve fills them from the supplied map before combining
 * child ranges.
 */
package com.ibm.federation.fabric.connection;

import com.google.common.base.Preconditions;
import com.ibm.db2.wrapper.RequestExp;
import com.ibm.db2.wrapper.WrapperException;
import com.ibm.federation.fabric.DataModel;
import com.ibm.federation.fabric.fenced.FabricOperator;
import com.ibm.federation.fabric.unfenced.FabricUnfencedNickname;
import com.ibm.federation.fabric.unfenced.FabricUnfencedServer;

import java.io.Serializable;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class effectively is a tree (root == this) holding operation nodes
 * {'UNION' or 'INTERSECTION'} which have two children, either:
 * <ul>
 * <li>another operation node; or</li>
 * <li>an interval node [bottom, top] where each bound is either a CONSTANT value
 * or a RUNTIME (unbound parameter) value</li>
 * </ul>
 *
 * During resolution the values for the RUNTIME type objects are supplied and the
 * tree is folded into a single Range, with Long.MAX_VALUE as the open upper bound.
 */
public class IntervalSet implements Serializable {

	private static final long serialVersionUID = 5246601347034426565L;
	private static Logger logger = Logger.getLogger(IntervalSet.class.getName());
	/**
	 * Sentinel for an open upper bound. Bounds whose modifier arithmetic overflows also collapse
	 * to it, and a leaf whose top resolves to it becomes an open-ended Range.
	 */
	private static long MAX_TOP_VAL = Long.MAX_VALUE;

	/**
	 * Either a single interval leaf or an operation node; resolve mutates the unbound leaves
	 * reachable from here.
	 */
	private IntervalSetNode root;

	private IntervalSet(IntervalSetNode root) {
		this.root = root;
	}

	/**
	 * The operator receives each parameter handle found in the predicate as a key of its
	 * runtime-value map, and resolve later expects a value for each of those handles.
	 */
	public static IntervalSet createIntervalSet(RequestExp predicate, FabricOperator<?> operator)
			throws WrapperException {
		if (logger.isLoggable(Level.FINE))
			logger.fine(String.format("Analyzing predicate for pushdown: %s",
					FabricUnfencedServer.toString(predicate)));

		return new IntervalSet(createIntervalSetNode(predicate, operator));
	}

	/**
	 * The new intersection node refers to both existing roots directly rather than copying them,
	 * so resolving any of the three sets assigns values in the shared leaves.
	 */
	public static IntervalSet createIntersectedIntervalSet(IntervalSet leftSet, IntervalSet rightSet)
			throws WrapperException {
		if (logger.isLoggable(Level.FINE))
			logger.fine(String.format("Joining %s with %s for intersection", leftSet, rightSet));

		OperationNode interNode = new OperationNode(false, leftSet.root, rightSet.root);
		return new IntervalSet(interNode);
	}

	/**
	 * Every parameter handle met while building needs a non-null entry in unboundValues, or
	 * setValue fails its null check. The leaves keep the assigned values after the call.
	 */
	public Range resolve(HashMap<Integer, Long> unboundValues) {
		if (logger.isLoggable(Level.FINEST))
			logger.finest(String.format(">"));

		Range range = root.resolve(unboundValues);

		if (logger.isLoggable(Level.FINEST))
			logger.finest(String.format("< %s", range));

		return range;
	}

	/**
	 * True when every leaf came from a supported comparison. See OperationNode for how children
	 * combine.
	 */
	public boolean qualifiesForPushdown() {
		return root.qualifiesForPushdown();
	}

	public String toString() {
		return root.toString();
	}

	// RequestExp kinds: 1 = column, 2 = unbound, 3 = constant, 4 = operator
	private static IntervalSetNode createIntervalSetNode(RequestExp predicate, FabricOperator<?> operator)
			throws WrapperException {
		if (logger.isLoggable(Level.FINE)) {
			if (logger.isLoggable(Level.FINEST))
				logger.finest(String.format("> %s", FabricUnfencedServer.toString(predicate)));
			logger.fine(String.format("Analyzing sub-expression: %s",
					FabricUnfencedServer.toString(predicate)));
		}

		// Fallback for any sub-expression not understood: the whole ordinal range [0, ...) marked
		// non-qualifying. It excludes no ordinal, and it makes qualifiesForPushdown false for
		// every ancestor.
		IntervalSetNode node = new IntervalNode(new ConstantRuntimeValue(0L),
				false); // default: everything, not qualifying for pushdown

		// UNION/INTERSECT OR AND
		if (predicate.getKind() == 4) {
			// Only the first two children are read, so AND and OR are treated as binary.
			RequestExp first = predicate.getFirstChild();
			if (predicate.getToken().equals("OR")) {
				node = new OperationNode(true, createIntervalSetNode(first, operator),
						createIntervalSetNode(first.getNextChild(), operator));
			} else if (predicate.getToken().equals("AND")) {
				node = new OperationNode(false, createIntervalSetNode(first, operator),
						createIntervalSetNode(first.getNextChild(), operator));
			} else {
				if (logger.isLoggable(Level.FINE))
					logger.fine(String.format("Expression (%s) is not a boolean operator",
							predicate.getToken()));

				// INTRA BOUND EXPRESSIONS - checks on restricted set of BLOCK ORDINAL AND TX BLOCK_ORDINAL
				if (predicate.getNumberOfChildren() == 2) {
					RequestExp firstChild = predicate.getFirstChild();
					RequestExp secondChild = firstChild.getNextChild();
					// Accepts exactly one column operand paired with a constant (kind 3) or
					// parameter marker (kind 2), in either order. Column-to-column and
					// constant-to-constant comparisons keep the fallback.
					if ((firstChild.getKind() == 1
							&& (secondChild.getKind() == 3	|| secondChild.getKind() == 2))
						|| ((firstChild.getKind() == 3 || firstChild.getKind() == 2)
							&& secondChild.getKind() == 1)) {
						// Normalises operand order; the cases below still test firstChild's kind
						// to mirror the comparison when the constant is written first.
						RequestExp column = firstChild.getKind() == 1 ? firstChild : secondChild;
						RequestExp data = firstChild.getKind() == 1 ? secondChild : firstChild;

						// Only the two block ordinal columns map to intervals; any other column
						// keeps the fallback leaf.
						if ((((FabricUnfencedNickname) column.getQuantifier().getNickname()).getRemoteName()
								.equals(DataModel.Table.BLOCKS.getName()) && column.getColumnName().equals("ORDINAL"))
							|| (((FabricUnfencedNickname) column.getQuantifier().getNickname()).getRemoteName()
							.equals(DataModel.Table.TRANSACTIONS.getName()) && column.getColumnName().equals("BLOCK_ORDINAL"))) {

							// Modifiers turn strict comparisons into inclusive bounds: with data
							// 10, ordinal > 10 gives [11, ...) and 10 > ordinal gives [0, 9].
							switch (predicate.getToken().toLowerCase()) {
								case "=":
									// One value object serves as both bounds, so ordinal = 7 gives
									// [7, 7], and filling either bound during resolve fills both.
									RuntimeValue id = createIntervalData(data, 0L, operator);
									node = new IntervalNode(id, id);
									break;
								case ">":
									if (firstChild.getKind() == 1)
										node = new IntervalNode(createIntervalData(data, 1L, operator));
									else
										node = new IntervalNode(new ConstantRuntimeValue(0L),
												createIntervalData(data, -1L, operator));
									break;
								// Mirror of ">": ordinal < 10 gives [0, 9], while 10 < ordinal
								// gives [11, ...).
								case "<":
									if (firstChild.getKind() == 1)
										node = new IntervalNode(new ConstantRuntimeValue(0L),
												createIntervalData(data, -1L, operator));
									else
										node = new IntervalNode(createIntervalData(data, 1L, operator));
									break;
								// Inclusive comparisons need no modifier: ordinal >= 10 gives [10,
								// ...), while 10 >= ordinal gives [0, 10].
								case ">=":
									if (firstChild.getKind() == 1)
										node = new IntervalNode(createIntervalData(data, 0L, operator));
									else
										node = new IntervalNode(new ConstantRuntimeValue(0L),
												createIntervalData(data, 0L, operator));
									break;
								case "<=":
									if (firstChild.getKind() == 1)
										node = new IntervalNode(new ConstantRuntimeValue(0L),
												createIntervalData(data, 0L, operator));
									else
										node = new IntervalNode(createIntervalData(data, 0L, operator));
									break;
								case "<>":
									// Splits around the value: ordinal <> 5 becomes U([0, 4], [6,
									// ...)). For a parameter, both bounds are separate unbound
									// values sharing one handle.
									RuntimeValue[] runtimeValues = createIntervalData(data, new Long[]{-1L, 1L}, operator);
									node = new OperationNode(true, new IntervalNode(new ConstantRuntimeValue(0L), runtimeValues[0]),
											new IntervalNode(runtimeValues[1]));
									break;

								// Any other operator on an ordinal column keeps the fallback leaf.
								default:
									if (logger.isLoggable(Level.FINE))
										logger.fine(String
												.format("Expression operator (%s) is not an in/equality operator",
														predicate.getToken()));
									break;
							}
						} else {
							if (logger.isLoggable(Level.FINE))
								logger.fine(String
										.format("Expression operator (%s) is not applied to a BLOCK or TRANSACTION "
														+ "column (%s)",	predicate.getToken(),
												((FabricUnfencedNickname) column.getQuantifier()
														.getNickname()).getRemoteName()));
						}
					} else {
						if (logger.isLoggable(Level.FINE))
							logger.fine(String.format(
									"Expression operator (%s) is not applied to a constant & column "
											+ "(%d, %d)", predicate.getToken(), firstChild.getKind(),
										secondChild.getKind()));
					}
				} else {
					if (logger.isLoggable(Level.FINE))
						logger.fine(String.format("Expression operator (%s) is not a 2 args (%d) operator",
								predicate.getToken(), predicate.getNumberOfChildren()));
				}
			}
		} else {
			if (logger.isLoggable(Level.FINE))
				logger.fine(String.format("Expression is not an operator (%d) ", predicate.getKind()));
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.fine(String.format("IntervalSetNode tree for sub-expression (%s): %s",
					FabricUnfencedServer.toString(predicate), node));
			if (logger.isLoggable(Level.FINEST))
				logger.finest(String.format("< %s", node));
		}
		return node;
	}

	/**
	 * Common shape of interval and operation nodes; resolve folds the subtree into a single Range.
	 */
	private static abstract class IntervalSetNode implements Serializable {
		private static final long serialVersionUID = 6595542698057327124L;

		public abstract Range resolve(HashMap<Integer,Long> unboundValues);
		public abstract boolean qualifiesForPushdown();
		public abstract String toString();
	}

	/**
	 * One interval bound. value holds the constant, or for an unbound bound the parameter value
	 * assigned at resolve time.
	 */
	private static abstract class RuntimeValue implements Serializable {
		private static final long serialVersionUID = 9062500755710811104L;

		Long value;

		public abstract Long resolve();
		public abstract String toString();
	}

	private static class ConstantRuntimeValue extends RuntimeValue {
		private static final long serialVersionUID = -1503524425700943900L;

		public ConstantRuntimeValue(Long value) {
			this(value, 0L);
		}

		public ConstantRuntimeValue(Long value, Long modifier) {
			Preconditions.checkNotNull(value, "ConstantRuntimeValue should be resolvable at " +
					"compile time");

			try {
				// A null modifier leaves the value as given. A sum that overflows becomes
				// MAX_TOP_VAL, so Long.MAX_VALUE plus 1 reads as an open bound.
				this.value = modifier == null ? value : Math.addExact(value, modifier);
			} catch (ArithmeticException e) {
				this.value = MAX_TOP_VAL;
			}
		}

		public Long resolve() {
			return this.value;
		}

		public String toString() {
			// Prints an open bound as "...".
			return value == MAX_TOP_VAL
					? "..."
					: resolve().toString();
		}
	}

	/**
	 * Bound built from a parameter marker. pid is the key looked up in the resolve map, and
	 * modifier is added after the value arrives.
	 */
	private static class UnboundRuntimeValue extends RuntimeValue {
		private static final long serialVersionUID = -6700421156413519221L;

		private Long modifier;
		private Integer pid;

		public UnboundRuntimeValue(int pid, Long modifier) {
			this.pid = pid;
			// A null modifier counts as zero.
			this.modifier = modifier == null ? 0L : modifier;
		}

		public Integer getPid() {
			return pid;
		}

		/**
		 * Rejects null, which is what a map lacking this handle yields.
		 */
		protected void setValue(Long value) {
			Preconditions.checkNotNull(value, "UnboundRuntimeValue should be resolvable at run " +
					"time");
			this.value = value;
		}

		public boolean isResolvable() {
			return this.value != null;
		}

		public Long resolve() {
			Preconditions.checkArgument(isResolvable(), "The runtime value has not yet been " +
					"assigned");

			try {
				// Applies the modifier at resolve time with the same overflow rule as constants: a
				// value of Long.MAX_VALUE with modifier 1 yields MAX_TOP_VAL.
				return Math.addExact(value, modifier);
			} catch (ArithmeticException e) {
				return MAX_TOP_VAL;
			}
		}

		public String toString() {
			// Before resolve has run, the bound prints its pending modifier, e.g. "UNRESOLVED +
			// -1".
			return isResolvable() && resolve() == MAX_TOP_VAL
					? "..."
					: isResolvable()
					? resolve().toString()
					: String.format("UNRESOLVED + %s", this.modifier); // for debugging
		}
	}

	/**
	 * Single-bound form of the array overload below.
	 */
	private static RuntimeValue createIntervalData(RequestExp expr, Long modifier, FabricOperator<?> operator)
			throws WrapperException {
		return createIntervalData(expr, new Long[]{modifier}, operator)[0];
	}

	/**
	 * Builds one bound per modifier from the same expression, so "<>" gets its v-1 and v+1 bounds
	 * from one call.
	 */
	private static RuntimeValue[] createIntervalData(RequestExp expr, Long[] modifiers, FabricOperator<?> operator)
			throws WrapperException {
		Preconditions.checkArgument(expr.getKind() == 3
				|| expr.getKind() == 2, "RuntimeValue can only represent " +
						"CONSTANT and UNBOUND RequestExps");

		RuntimeValue[] runtimeValues = new RuntimeValue[modifiers.length];

		if (expr.getKind() == 3) {
			for (int i = 0; i < modifiers.length; i++)
				runtimeValues[i] = new ConstantRuntimeValue(expr.getValue().getLong(), modifiers[i]);
		} else {
			int pid = expr.getHandle();
			// Registers the handle with a null placeholder in the operator's runtime-value map;
			// resolve later reads values by the same handle.
			operator.getRuntimeValues().put(pid, null);
			for (int i = 0; i < modifiers.length; i++)
				runtimeValues[i] = new UnboundRuntimeValue(pid, modifiers[i]);
		}

		return runtimeValues;
	}

	/**
	 * Leaf interval [bottom, top]. Constructors without a top default it to MAX_TOP_VAL, and
	 * constructors without a flag mark the leaf as qualifying.
	 */
	private static class IntervalNode extends IntervalSetNode {
		private static final long serialVersionUID = -4284052659834101617L;

		private RuntimeValue top;
		private RuntimeValue bottom;
		private boolean qualifiesForPushdown;

		public IntervalNode(RuntimeValue bottom) {
			this(bottom, true);
		}

		public IntervalNode(RuntimeValue bottom, boolean qualifies) {
			this(bottom, new ConstantRuntimeValue(MAX_TOP_VAL), qualifies);
		}

		public IntervalNode(RuntimeValue bottom, RuntimeValue top) {
			this(bottom, top, true);
		}

		public IntervalNode(RuntimeValue bottom, RuntimeValue top, boolean qualifies) {
			this.top = top;
			this.bottom = bottom;
			this.qualifiesForPushdown = qualifies;
		}

		public Range resolve(HashMap<Integer,Long> unboundValues) {

			// Unbound bounds are filled from the map first, overwriting any value left by an
			// earlier resolve.
			if (this.top instanceof UnboundRuntimeValue)
				((UnboundRuntimeValue) top).setValue(unboundValues.get(
						((UnboundRuntimeValue) top).getPid()));
			if (this.bottom instanceof UnboundRuntimeValue)
				((UnboundRuntimeValue) bottom).setValue(unboundValues.get(
						((UnboundRuntimeValue) bottom).getPid()));

			long topResolve = top.resolve();
			long botResolve = bottom.resolve();

			// [0, -1] means nothing qualifies
			if (botResolve == 0L && topResolve == -1L) {
				// Arises from a strict less-than against zero, e.g. ordinal < 0 gives [0, -1].
				return new Range(); // empty
			} else {
				// A MAX_TOP_VAL top yields an open-ended Range. Otherwise Range clamps a negative
				// bottom to 0 and yields an empty Range when top is below bottom.
				return topResolve == MAX_TOP_VAL
						? new Range(botResolve)
						: new Range(botResolve, topResolve);
			}
		}

		public boolean qualifiesForPushdown() {
			return this.qualifiesForPushdown;
		}

		public String toString() {
			StringBuffer sb = new StringBuffer("[");
			sb.append(bottom.toString()).append(", ");
			sb.append(top.toString()).append("]");
			return sb.toString();
		}
	}

	/**
	 * Binary union or intersection of two subtrees.
	 */
	private static class OperationNode extends IntervalSetNode {
		private static final long serialVersionUID = 322934359148130885L;

		private boolean isUnion;
		private IntervalSetNode[] children;

		public OperationNode(boolean isUnion, IntervalSetNode left, IntervalSetNode right) {
			// Both children are required; a null child throws here rather than later at resolve.
			if (left != null && right != null) {
				this.isUnion = isUnion;
				this.children = new IntervalSetNode[]{left, right};
			} else {
				throw new NullPointerException();
			}
		}

		/**
		 * Resolves both children against the same map, then merges them with Range.union or
		 * Range.intersection. For example, U([0, 4], [6, ...)) resolves to bounds [0, 4, 6].
		 */
		public Range resolve(HashMap<Integer,Long> unboundValues) {
			return this.isUnion
					? children[0].resolve(unboundValues).union(children[1].resolve(unboundValues))
					: children[0].resolve(unboundValues)
							.intersection(children[1].resolve(unboundValues));
		}

		/**
		 * Qualifies only when both children do, for unions and intersections alike. Only the
		 * fallback leaf is non-qualifying, and it contributes [0, ...).
		 */
		public boolean qualifiesForPushdown() {
			boolean qualifiesForPushdown = true;
			for (IntervalSetNode intervalSetNode : children)
				qualifiesForPushdown &= intervalSetNode.qualifiesForPushdown();
			return qualifiesForPushdown;
		}

		/**
		 * Prints unions as "U (a, b)" and intersections as "I (a, b)".
		 */
		public String toString() {
			StringBuffer sb = new StringBuffer(this.isUnion ? "U (" : "I (");
			sb.append(children[0].toString()).append(", ");
			sb.append(children[1].toString()).append(")");
			return sb.toString();
		}
	}
}
