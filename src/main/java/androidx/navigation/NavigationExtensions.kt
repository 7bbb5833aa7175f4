/*
 * Finds a nested navigation graph by id with a breadth-first walk from the NavController's root
 * graph, then navigates to it after making the given destination its start destination. Only
 * NavGraph nodes are queued, so a plain destination id never matches; on no match the search
 * returns null and navigation to the id still happens with no start destination changed.
 */
package androidx.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.collection.forEach
import androidx.navigation.NavGraph.Companion.findStartDestination
import timber.log.Timber

fun NavController.navigateToChildNavDestination(
    @IdRes childNavGraphId: Int,
    @IdRes destination: Int,
    navArgs: Bundle?
) {
    val node = breadthFirstSearch(childNavGraphId)
    Timber.d("Navigation Destination we found ${graph.findStartDestination()}")
    if (node is NavGraph)
        // Setting the start destination before navigating is what makes navigation to the graph id
        // open destination.
        node.setStartDestination(destination).also {
            Timber.d("Navigation Destination we found after setting new destination ${graph.startDestinationId}")
        }
    else
        Timber.d("Destination is not navgraph but $node")
    navigate(childNavGraphId, navArgs)
}

fun NavController.breadthFirstSearch(@IdRes childNavGraphId: Int) : NavDestination? {
    val visited: MutableMap<Int, Boolean> = mutableMapOf()
    val queue: MutableList<NavGraph> = mutableListOf(graph)

    while(queue.isNotEmpty()) {
        val currentTopLevelNode =  queue.removeAt(0)
        Timber.d("Node children size is ${currentTopLevelNode.nodes.size()}")
        // The root is dequeued first, so passing the root graph's own id returns the root.
        if(currentTopLevelNode.id == childNavGraphId)
            return currentTopLevelNode
        if (visited[currentTopLevelNode.id] != true){
            currentTopLevelNode.nodes.forEach { _, currentChild ->
                Timber.d("Queue size is ${queue.size}")
                when(currentChild){
                    is NavGraph -> queue.add(currentChild)
                }
            }
            visited[currentTopLevelNode.id] = true
        }
    }
    return null
}


private fun getFragmentTag(index: Int): String = "bottomNavigation#$index"
