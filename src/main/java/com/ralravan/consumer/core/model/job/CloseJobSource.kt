/*
 * Enumerates four close-job sources, with Default alongside three more specific cases.
 */
package com.ralravan.consumer.core.model.job

enum class CloseJobSource {
  Default,
  AnotherProfessional,
  NonRalravanProfessional,
  NotProceeding,
}
